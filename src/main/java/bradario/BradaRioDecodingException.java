package bradario;

/**
 * Caught by any catch of BradaRioException; only bradario classes can construct it.
 */
public class BradaRioDecodingException extends BradaRioException {
    //-------------------------------------------------------------------------
    // Constructor
    BradaRioDecodingException(String msg) {
	super(msg);
    }
    //-------------------------------------------------------------------------
} // BradaRioDecodingException.java
//=============================================================================
