package bradario;

/**
 * Encodes short, int and double values into a byte array at an offset in network byte order
 * (big-endian), decodes them back, and prints bytes as hex.
 */
public class BradaRio {
    //-------------------------------------------------------------------------
    // Encoding: value -> bytes at offset

    public static void encodeShort(short value, byte[] buf, int offset) throws BradaRioEncodingException {
	put(value, buf, offset, 2, "short");
    }

    public static void encodeInt(int value, byte[] buf, int offset) throws BradaRioEncodingException {
	put(value, buf, offset, 4, "int");
    }

    // A double goes as its IEEE 754 bits.
    public static void encodeDouble(double value, byte[] buf, int offset) throws BradaRioEncodingException {
	put(Double.doubleToLongBits(value), buf, offset, 8, "double");
    }
    //-------------------------------------------------------------------------
    // Decoding: bytes at offset -> value

    public static short decodeShort(byte[] buf, int offset) throws BradaRioDecodingException {
	return (short) get(buf, offset, 2, "short");
    }

    public static int decodeInt(byte[] buf, int offset) throws BradaRioDecodingException {
	return (int) get(buf, offset, 4, "int");
    }

    public static double decodeDouble(byte[] buf, int offset) throws BradaRioDecodingException {
	return Double.longBitsToDouble(get(buf, offset, 8, "double"));
    }
    //-------------------------------------------------------------------------
    // The length bytes from offset, each as two lower-case hex digits.

    public static String bytesToHexString(byte[] buf, int length, int offset) {
	StringBuilder hex = new StringBuilder(2 * length);
	for (int i = offset; i < offset + length; i++)
	    hex.append(String.format("%02x", buf[i]));
	return hex.toString();
    }
    //-------------------------------------------------------------------------
    // Size bytes, most significant first; the array is untouched if they don't fit.

    private static void put(long value, byte[] buf, int offset, int size, String type)
	throws BradaRioEncodingException {
	if (offset < 0 || offset > buf.length - size)
	    throw new BradaRioEncodingException("cannot encode " + type + " at offset " + offset
						+ " in an array of length " + buf.length);
	for (int i = offset + size - 1; i >= offset; i--, value >>= 8)
	    buf[i] = (byte) value;
    }

    private static long get(byte[] buf, int offset, int size, String type) throws BradaRioDecodingException {
	if (offset < 0 || offset > buf.length - size)
	    throw new BradaRioDecodingException("cannot decode " + type + " at offset " + offset
						+ " in an array of length " + buf.length);
	long value = 0;
	for (int i = offset; i < offset + size; i++)
	    value = (value << 8) | (buf[i] & 0xff);
	return value;
    }
    //-------------------------------------------------------------------------
} // BradaRio.java
//=============================================================================
