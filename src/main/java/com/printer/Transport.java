package com.printer;

/**
 * A link to a printer: WifiChannel is the one the app uses.
 */
public abstract class Transport {

	public abstract int write(byte[] data);

	public abstract int readWithLimit(byte[] buffer, int limit);

	public abstract void setTimeout(int timeout);

	public abstract boolean connect();

	public abstract int getTimeout();

	public abstract boolean isConnected();

	/**
	 * Fills buffer with the printer's reply. PrinterDriver.connect treats a result of 0 or less as
	 * no answer.
	 */
	public abstract int readResponse(byte[] buffer);

	public abstract boolean disconnect();
}
