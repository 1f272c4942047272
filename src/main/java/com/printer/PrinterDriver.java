package com.printer;

import android.graphics.Bitmap;

import com.printer.VAR.TransType;

/**
 * A printer behind a transport: converts pictures to the printer's bytes and sends them. The
 * address is "host:port" (port 9100 when left out).
 */
public abstract class PrinterDriver {

	/** Asks the printer for its type; it answers one byte, the index of VAR.PrinterType. */
	private static final byte[] QUERY_TYPE = new byte[]{0x1D, 0x49, 0x01};
	protected Transport transport;

	public PrinterDriver(TransType type, String targetAddr) {
		String host = targetAddr;
		int port = 9100;
		// The last colon splits host from port, so "printer:9200" gives host "printer" and port
		// 9200. With no colon, or a colon at index 0, the whole string is the host. A non-numeric
		// port throws NumberFormatException.
		int colon = targetAddr.lastIndexOf(':');
		if (colon > 0) {
			host = targetAddr.substring(0, colon);
			port = Integer.parseInt(targetAddr.substring(colon + 1));
		}
		transport = new WifiChannel(host, port);
	}

	public abstract byte[] bitmapToBytes(Bitmap bitmap);

	public abstract byte[] fileToBytes(String path);

	public abstract void isConnected();

	public boolean connect2() {
		return transport.connect();
	}

	public boolean disconnect2() {
		return transport.disconnect();
	}

	public boolean isConnected2() {
		return transport.isConnected();
	}

	/** No licence for the printer is known here: the type is then asked of the printer. */
	public boolean isLicenseValid() {
		return false;
	}

	/** The printer's type index, or -1 when it does not answer. */
	public int connect() {
		byte[] answer = new byte[1];
		// Returns -1 when the query cannot be sent or no byte comes back. Otherwise it returns the
		// raw answer byte, which is signed, so values above 127 come back negative.
		if (transport.write(QUERY_TYPE) <= 0 || transport.readResponse(answer) <= 0) {
			return -1;
		}
		return answer[0];
	}

	public int write(byte[] data) {
		return transport.write(data);
	}

	public int write2(byte[] data) {
		return transport.write(data);
	}

	public int sendText(byte[] data) {
		return transport.write(data);
	}
}
