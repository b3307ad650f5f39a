/*
 * Builds a packet with BradaRioDemo and checks its exact bytes through the hex dump. It then
 * parses those bytes back with the array constructor and checks each field.
 */
import static org.junit.Assert.assertEquals;

import bradario.BradaRio;
import org.junit.Test;

/**
 * The demo's own packet, encoded and decoded the way its main() does.
 */
public class BradaRioDemoTest {
    //-------------------------------------------------------------------------
    @Test
    public void packetRoundTrips() {
	byte[] pkt = new BradaRioDemo((byte) 1, (byte) 6, (short) 15, 42, 1, 6.9).encode();
	// Twenty bytes, most significant first: 01, 06, the short 000f, the ints 0000002a and
	// 00000001, then the eight bytes of 6.9's IEEE 754 bits.
	assertEquals("0106000f0000002a00000001401b99999999999a",
		     BradaRio.bytesToHexString(pkt, pkt.length, 0));

	BradaRioDemo np = new BradaRioDemo(pkt);
	assertEquals(1, np.ver_);
	assertEquals(6, np.type_);
	assertEquals(15, np.s_);
	assertEquals(42, np.i1_);
	assertEquals(1, np.i2_);
	assertEquals(6.9, np.d_, 0.0);
    }
    //-------------------------------------------------------------------------
} // BradaRioDemoTest.java
//=============================================================================
