package rego.PrintLib.PortOperation;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A port to a printer.
 */
public abstract class portOp {

	/** 1 when the port's adapter is ready */
	protected int ST_STAUS = 0;
	protected OutputStream mmOutStream;
	protected InputStream mmInStream;

	public abstract int openport(String strPortName);

	public abstract int closeport();

	public abstract int sendbuffer(byte[] buffer);

	public abstract int recvbuffer(byte[] buffer);

	public abstract boolean getLocalAdapter();
}
