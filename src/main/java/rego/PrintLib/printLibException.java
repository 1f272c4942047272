package rego.PrintLib;

/**
 * A printer library call that failed.
 */
public class printLibException extends Exception {
	private static final long serialVersionUID = 1L;

	public printLibException(String message) {
		super(message);
	}
}
