/*
 * Round-trips a fixed 20-byte record. main builds an instance from six values and prints it,
 * encodes it into a byte array and prints that as hex, then decodes the array into a second
 * instance and prints it. encode and the byte-array constructor index the same offset constants,
 * which are packed back to back and must stay consistent with _size. BradaRio errors are printed
 * to stderr rather than thrown.
 */
import bradario.BradaRio;
import bradario.BradaRioException;

public class BradaRioDemo {
    // Packet definition
    // ... here we have a packet with 20 bytes.
    
    byte ver_;			// 1 byte of data
    byte type_;			// 1 byte of data
    short s_;			// 2 bytes of data
    int i1_, i2_;		// 2 * (4 bytes of data)
    double d_;			// 1 * (8 byte of data)
    
    static final int ver_Offset = 0;
    static final int type_Offset = ver_Offset + 1;
    static final int s_Offset = type_Offset + 1;
    static final int i1_Offset = s_Offset + 2;
    static final int i2_Offset = i1_Offset + 4;
    /**
     * The offsets work out to 0, 1, 2, 4, 8 and 12, so the 8-byte double ends exactly at byte 20.
     */
    static final int d_Offset = i2_Offset + 4;
    
    /**
     * Field initializers run before the constructor body, so this is already 20 when the
     * byte-array constructor checks the length.
     */
    int _size = 20;
//-----------------------------------------------------------------------------

   public static void main(String[] args) {
        String pkEnc;
	byte[] pktBytes = null;
	BradaRioDemo np;

	System.out.println("Original packet ..." );
	np = new BradaRioDemo((byte) (1), (byte) (6), (short) (15), 42, 1, 6.9);
	np.print();
	System.out.println("");

	System.out.println("Encoded byte stream ..." );
        pktBytes = np.encode();
	pkEnc = BradaRio.bytesToHexString(pktBytes, pktBytes.length, 0);
	// This goes to stderr, so it may interleave unpredictably with the stdout lines.
	System.err.println("pkt length: " + pktBytes.length + " bytes");
	System.out.println("pkt encoding: " + pkEnc);
	System.out.println("");

	System.out.println("New packet made from encoded byte stream ..." );
	np = new BradaRioDemo(pktBytes);
	np.print();
    }
    //-------------------------------------------------------------------------


    // Some functions to *encode* and *decode* the data packet ...
    // ... going from this object -> to a byte stream ...
    // ... and reverse from byte stream -> to this object ...
    //-------------------------------------------------------------------------

    // Creates a new packet
    BradaRioDemo(byte ver, byte type, short s, int i1, int i2, double d) {
	this.ver_ = ver;
	this.type_ = type;
	this.s_ = s;
	this.i1_ = i1;
	this.i2_ = i2;
	this.d_ = d;
    }

    // BradaRioDemo(byte_stream_packet)
    BradaRioDemo(byte[] pktBytes) {

	// A shorter array would push the fixed-offset reads past its end. Longer arrays pass, and
	// their extra bytes are ignored.
	if (pktBytes.length < _size) {
		System.err.println("aaargh!");
		System.exit(-1);
	}


	// The two single-byte fields are copied directly and need no BradaRio decoding.
	this.ver_ = pktBytes[this.ver_Offset];
	this.type_ = pktBytes[this.type_Offset];
	try {
	   this.s_ = BradaRio.decodeShort(pktBytes, s_Offset);
	   this.i1_ = BradaRio.decodeInt(pktBytes, i1_Offset);
	   this.i2_ = BradaRio.decodeInt(pktBytes, i2_Offset);
	   this.d_ = BradaRio.decodeDouble(pktBytes, d_Offset);
	} catch(BradaRioException nbe) {
		// The object is still built. Any field after the failing decode keeps its default of zero.
		System.err.println("oh dear ... " + nbe.getClass().getName() + " " + nbe.getMessage());
	}
    }

    // encode() - packet to byte_stream_packet ...    
    byte[] encode() {
	byte[] pktBytes = null;

	// A new array starts zero-filled, so fields skipped after an encoding failure read back as
	// zero.
	pktBytes = new byte[_size];

	pktBytes[this.ver_Offset] = this.ver_;
	pktBytes[this.type_Offset] = this.type_;

	try {
		// The byte layout within each field comes from BradaRio, so decoding must use the matching
		// BradaRio decode calls.
		BradaRio.encodeShort(this.s_, pktBytes, s_Offset);
		BradaRio.encodeInt(this.i1_, pktBytes, i1_Offset);
		BradaRio.encodeInt(this.i2_, pktBytes, i2_Offset);
		BradaRio.encodeDouble(this.d_, pktBytes, d_Offset);
	} catch(BradaRioException nbe) {
		System.err.println("oh dear ... " + nbe.getClass().getName() + " " + nbe.getMessage());
	}

	return(pktBytes);
    }

    // print() - packet to stdout ...
    void print() {
	System.out.println("ver_: " + this.ver_);
	System.out.println("type_: " + this.type_);
	System.out.println("s_: " + this.s_);
	System.out.println("i1_: " + this.i1_);
	System.out.println("i2_: " + this.i2_);
	System.out.println("d_: " + this.d_);
    }
    //-------------------------------------------------------------------------
} // BradaRioDemo.java
//=============================================================================
