/*
 * Tests BradaRio directly: values at nonzero offsets are checked as hex and decoded back, offsets
 * that don't fit must throw the matching subclass and leave the array unchanged, and the hex dump
 * is checked on a slice.
 */
package bradario;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BradaRioTest {
    //-------------------------------------------------------------------------
    // Each type at a nonzero offset: big-endian layout, no sign extension across bytes
    @Test
    public void valuesRoundTrip() throws BradaRioException {
	byte[] buf = new byte[16];
	// 0x80ff and 0x80ff7f01 have bytes with the top bit set, so get must mask each with 0xff for
	// them to come back unchanged.
	BradaRio.encodeShort((short) 0x80ff, buf, 1);
	BradaRio.encodeInt(0x80ff7f01, buf, 3);
	BradaRio.encodeDouble(-2.5, buf, 7);
	// Byte 0 stays 00; the short fills bytes 1-2, the int 3-6, and the double's bits
	// c004000000000000 fill 7-14.
	assertEquals("0080ff80ff7f01c004000000000000", BradaRio.bytesToHexString(buf, 15, 0));
	assertEquals((short) 0x80ff, BradaRio.decodeShort(buf, 1));
	assertEquals(0x80ff7f01, BradaRio.decodeInt(buf, 3));
	assertEquals(-2.5, BradaRio.decodeDouble(buf, 7), 0.0);

	BradaRio.encodeShort(Short.MIN_VALUE, buf, 1);
	BradaRio.encodeInt(Integer.MAX_VALUE, buf, 3);
	// Offset 8 is the highest put accepts here, 16 - 8, so the double ends at the last byte.
	BradaRio.encodeDouble(-Double.MAX_VALUE, buf, 8);
	assertEquals(Short.MIN_VALUE, BradaRio.decodeShort(buf, 1));
	assertEquals(Integer.MAX_VALUE, BradaRio.decodeInt(buf, 3));
	assertEquals(-Double.MAX_VALUE, BradaRio.decodeDouble(buf, 8), 0.0);
    }
    //-------------------------------------------------------------------------
    // A field that doesn't fit throws the right subclass and leaves the array alone
    @Test
    public void outOfRangeThrows() {
	byte[] buf = {1, 2, 3, 4, 5, 6, 7, 8};
	BradaRioEncodingException e = assertThrows(BradaRioEncodingException.class,
						   () -> BradaRio.encodeInt(-1, buf, 5));
	// Rejected since 5 > 8 - 4; the message must name the type, offset and length.
	assertTrue(e.getMessage(), e.getMessage().matches(".*int.*5.*8.*"));
	assertThrows(BradaRioEncodingException.class, () -> BradaRio.encodeShort((short) -1, buf, -1));
	assertThrows(BradaRioEncodingException.class, () -> BradaRio.encodeDouble(-1, buf, 1));
	// Bounds are checked before any write, so no failed call changed a byte.
	assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, buf);

	assertThrows(BradaRioDecodingException.class, () -> BradaRio.decodeShort(buf, 7));
	assertThrows(BradaRioDecodingException.class, () -> BradaRio.decodeInt(buf, -1));
	assertThrows(BradaRioDecodingException.class, () -> BradaRio.decodeDouble(buf, 1));
    }
    //-------------------------------------------------------------------------
    @Test
    public void hexOfSlice() {
	byte[] buf = {0x00, 0x0a, (byte) 0xf0, (byte) 0xff, 0x10};
	// Length 3 from offset 1 gives 0a, f0, ff, each padded to two digits.
	assertEquals("0af0ff", BradaRio.bytesToHexString(buf, 3, 1));
    }
    //-------------------------------------------------------------------------
} // BradaRioTest.java
//=============================================================================
