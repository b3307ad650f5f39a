package bradario;

/**
 * Checked, so callers must catch or declare it; only bradario classes can construct it.
 */
public class BradaRioException extends Exception {
    //-------------------------------------------------------------------------
    // Constructor
    BradaRioException(String msg) {
	super(msg);
    }
    //-------------------------------------------------------------------------
} // BradaRioException.java
//=============================================================================
