package bradario;

/**
 * Caught by any catch of BradaRioException; only bradario classes can construct it.
 */
public class BradaRioEncodingException extends BradaRioException {
    //-------------------------------------------------------------------------
    // Constructor
    BradaRioEncodingException(String msg) {
	super(msg);
    }
    //-------------------------------------------------------------------------
} // BradaRioEncodingException.java
//=============================================================================
