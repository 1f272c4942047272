package com.printer;

/**
 * The last error code that a printer call set.
 */
public class ErrorState {

	/**
	 * One value for all printers and threads: each setLastError call replaces the previous code.
	 */
	private static int lastError = 0;

	public static void setLastError(int error) {
		lastError = error;
	}

	public static int getLastError() {
		return lastError;
	}
}
