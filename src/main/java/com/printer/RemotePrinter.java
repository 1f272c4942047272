/*
 * Wraps one PrinterDriver, chosen by printer kind and link settings, and forwards connect, send,
 * conversion and close calls to it. The constructors store the link type and address, then build a
 * driver for the shared static printer kind. SettransAddr rebuilds that driver. open connects and,
 * until the static ready flag is set, asks the device for its kind and swaps in a matching driver
 * while keeping the open link. The static ConvertImage overloads build a driver only to turn an
 * image into print bytes.
 */
package com.printer;

import android.graphics.Bitmap;

import com.printer.VAR.TransType;

public class RemotePrinter {

	/**
	 * Static, so a kind chosen by one instance, including by detection in open, becomes the
	 * starting kind for every later instance and for SettransAddr.
	 */
	private static VAR.PrinterType printerType = VAR.PrinterType.PT_THERMAL;
	private PrinterDriver printer = null;
	
	private VAR.TransType transType = VAR.TransType.TRANS_WIFI;
	/**
	 * Passed unchanged to each driver this class builds.
	 */
	private String transAddr = "192.168.43.250:9100";
	public RemotePrinter()
	{		
		selectPrinter(printerType);
	}
	public RemotePrinter(VAR.TransType type, String address)
	{
		transType = type;
		transAddr = address;
		selectPrinter(printerType);
	}
	public static byte[] ConvertImage(VAR.PrinterType t, Bitmap bitmap)
	{
		byte[] ret = null;
		PrinterDriver p = null;
		switch(t)
		{
		case PT_THERMAL:
			// This driver is never connected here; only its bitmapToBytes is called.
			p = new ThermalPrinter(TransType.TRANS_WIFI,"192.168.43.250:9100");
			break;
		case PT_DOT24:
			p = new Dot24Printer(TransType.TRANS_WIFI, "192.168.43.250:9100");
			break;
		case PT_DOT9:
			p = new Dot9Printer(TransType.TRANS_WIFI, "192.168.43.250:9100");
			break;
		}
		if(p!= null)
		{
			ret = p.bitmapToBytes(bitmap);
		}
		return ret;
	}
	/**
	 * Same choice of driver as the Bitmap overload, but the driver loads and converts the file
	 * itself and reports its own errors through ErrorState.
	 */
	public static byte[] ConvertImage(VAR.PrinterType t, String path)
	{
		byte[] ret = null;
		PrinterDriver p = null;
		switch(t)
		{
		case PT_THERMAL:
			p = new ThermalPrinter(TransType.TRANS_WIFI, "192.168.43.250:9100");
			break;
		case PT_DOT24:
			p = new Dot24Printer(TransType.TRANS_WIFI, "192.168.43.250:9100");
			break;
		case PT_DOT9:
			p = new Dot9Printer(TransType.TRANS_WIFI, "192.168.43.250:9100");
			break;
		}
		if(p!= null)
		{
			ret = p.fileToBytes(path);
		}	
		return ret;
	}
	private void clearPrinter()
	{
		printer = null;
	}
	/**
	 * Unlike selectPrinter, this always builds a new driver, even when the kind already matches,
	 * and leaves printerType unchanged.
	 */
	private PrinterDriver createPrinter(VAR.PrinterType type)
	{
		switch(type)
		{
		case PT_DOT9:
			return new Dot9Printer(transType, transAddr);
		case PT_DOT24:
			return new Dot24Printer(transType, transAddr);
		case PT_THERMAL:
			return new ThermalPrinter(transType, transAddr);
		default:
			return null;
		}
	}
	/**
	 * Stores the kind in the static field before any driver check. It returns true when a driver
	 * of that kind is in place, and open uses that result as the new ready value.
	 */
	private boolean selectPrinter(VAR.PrinterType type)
	{
		boolean ret = false;
		printerType = type;
		switch(type)
		{
		case PT_DOT9:
			// An existing Dot9Printer is kept, but the method then returns false for it, unlike
			// the other two branches.
			if(printer instanceof Dot9Printer)
				break;
			else
				clearPrinter();
			printer = new Dot9Printer(transType, transAddr);
			ret = true;
			break;
		case PT_DOT24:
			if(printer instanceof Dot24Printer)
				ret= true;
			else
			{
				clearPrinter();
				printer = new Dot24Printer(transType, transAddr);
				ret = true;
			}
			break;
		case PT_THERMAL:
			if(printer instanceof ThermalPrinter)
				ret = true;
			else
			{
				clearPrinter();
				printer = new ThermalPrinter(transType, transAddr);
				ret= true;
			}
			break;
		default:
				break;		
		}
		return ret;
	}
	
	/**
	 * Rebuilds the driver for the current kind so later calls use the new address; the previous
	 * driver object is dropped as it is.
	 */
	public void SettransAddr(String address)
	{
		transAddr = address;
		printer = createPrinter(printerType);
	}
	public boolean close()
	{
		return printer.disconnect2();
	}
	public byte[] convertImage(Bitmap bitmap)
	{
		return printer.bitmapToBytes(bitmap);
	}
	public byte[] convertImage(String filePath)
	{
		return printer.fileToBytes(filePath);
	}
	@Override
	protected void finalize() throws Throwable
	{
		clearPrinter();
		super.finalize();
	}
	public int getLastErrorCode()
	{
		return ErrorState.getLastError();
	}
	public boolean isConnected()
	{
		return printer.isConnected2();
	}
	public boolean open() {
		
		// Only the result of connect2 decides the return value, so a failed type detection shows
		// up only through getLastErrorCode.
		boolean ret = printer.connect2();
		// ImagePrinter.ready is static, so once any instance sets it, later open calls on every
		// instance skip the license check and type query.
		if(!ImagePrinter.ready)
			ImagePrinter.ready = printer.isLicenseValid();
		if(ret &&!ImagePrinter.ready)  ///打开成功并且未获取到打印机类型
		{
			// Here connect returns an index for the printer kind rather than a success flag.
			int p = printer.connect();
			if(p>=0&&p<=2)
			{
				// The index maps 0, 1 and 2 onto PrinterType in declaration order, so the enum
				// order is part of this contract; other values set error 65534.
				// A driver swapped in for that type writes over the link that is already open.
				Transport link = printer.transport;
				ImagePrinter.ready = selectPrinter(VAR.PrinterType.values()[p]);
				printer.transport = link;
			}
			else
			{
				ErrorState.setLastError(65534);
			}
		}
		return ret;
	}
	public int recvData(byte[] data)
	{
		return printer.write(data);
	}
	public int sendData(byte[] data) {

		return printer.write2(data);
	}
	
	public int setBtAddrToPrinter(byte[] data)
	{
		return printer.sendText(data);
	}
}
