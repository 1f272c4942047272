/*
 * Sends and reads raw bytes over a TCP socket to a host and port, and records failures as numeric
 * ErrorState codes. connect must run before write or readResponse; both return 0 and set 4099
 * while no socket exists. connect drops any previous socket first. disconnect closes the socket
 * and clears the field, and that field is all isConnected checks.
 */
package com.printer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class WifiChannel extends Transport {

	private String host = "192.168.43.250";
	private int port = 9100;
	public Socket socket = null;
	public WifiChannel(String h, int p)
	{
		host = h;
		port = p;
	}
	@Override
	public int write(byte[] data) {
		if(socket == null)
		{
			ErrorState.setLastError(4099);
			return 0;
		}
		DataOutputStream stream = null;
		int r = 0;
		try {
			// A new DataOutputStream is made on each call, so size() counts only this call's
			// bytes: writing 12 bytes returns 12, while an empty array returns 0 and sets 4100.
			stream = new DataOutputStream(socket.getOutputStream());
			stream.write(data);
			r = stream.size();
		} catch (IOException e) {
			// After an exception r stays 0, so the check below sets 4100 again and the caller gets
			// 0.
			ErrorState.setLastError(4100);
			e.printStackTrace();
		}
		if(r<=0)
			ErrorState.setLastError(4100);
		return r;
	}

	@Override
	public int readWithLimit(byte[] buffer, int limit) {
		return 0;
	}

	@Override
	public void setTimeout(int timeout) {

	}

	@Override
	public boolean connect() {
		// Clearing first means a failed attempt leaves socket null, so isConnected then reports
		// false instead of reflecting the old link.
		disconnect();
		try {
			
			// The Socket constructor blocks until the TCP connection is made or fails.
			socket = new Socket(host, port);
		} catch (UnknownHostException e) {
			ErrorState.setLastError(4097);
			e.printStackTrace();
		} catch (IOException e) {
			ErrorState.setLastError(4097);
			e.printStackTrace();
		}
		if(socket!=null)
		{
			return true;
		}
		else
		{
			ErrorState.setLastError(4097);
		}
		return false;
	}

	@Override
	public int getTimeout() {
		return 5000;
	}

	@Override
	protected void finalize() throws Throwable
	{
		release();
		super.finalize();
	}
	@Override
	public boolean isConnected() {
		// Tests only that a socket object exists; it does not probe the link.
		return socket!=null;
	}

	@Override
	public int readResponse(byte[] buffer) {
		if(socket == null)
		{
			ErrorState.setLastError(4099);
			return 0;
		}
		DataInputStream stream = null;
		int r = 0;
		try {
			
			stream = new DataInputStream(socket.getInputStream());
			// read fills up to buffer.length bytes, possibly fewer, and returns -1 at end of
			// stream; 0 or -1 sets 4101 and is returned as it is.
			r = stream.read(buffer);
		} catch (IOException e) {
			ErrorState.setLastError(4101);
			e.printStackTrace();
		}
		if(r<=0)
			ErrorState.setLastError(4101);
		return r;
		
	}

	@Override
	public boolean disconnect() {
		if(socket!=null)
		{
			try {
				socket.close();
			} catch (IOException e) {
				ErrorState.setLastError(4098);
				e.printStackTrace();
			}
			// Cleared even when close throws, so the next connect starts fresh; the method returns
			// true in every case.
			socket = null;
		}
		return true;		
	}

	public void release() {

	}

}
