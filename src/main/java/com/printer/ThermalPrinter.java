/*
 * Turns images into raster bytes through ImagePrinter.writeRaster24, keeps the latest output in
 * result and reports failures as ErrorState codes. bitmapToBytes converts a bitmap supplied by the
 * caller. fileToBytes first checks for the file and decodes it, then converts it and recycles the
 * decoded bitmap.
 */
package com.printer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.printer.VAR.TransType;

import java.io.ByteArrayOutputStream;

public class ThermalPrinter extends PrinterDriver {

	public byte[] result = null;
	public ThermalPrinter(TransType type, String targetAddr)
	{
		super(type, targetAddr);
		
	}
	@Override
	public byte[] bitmapToBytes(Bitmap bitmap) {
		// Reset first so that any failure below returns null instead of the previous conversion.
		result = null;
		ImagePrinter p = new ImagePrinter(bitmap);
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		int r = 0;
		try
		{
			r = p.writeRaster24(os);
		}
		catch(Exception e)
		{
			ErrorState.setLastError(16387);
			return null;
		}
		// writeRaster24 signals success with 1; any other value counts as a failure, which sets
		// 16387 and leaves result null.
		if(r==1)
			result = os.toByteArray();
		else
			ErrorState.setLastError(16387);
		return result;
	}

	@Override
	public void isConnected() {
	}

	@Override
	public byte[] fileToBytes(String path) {
		result = null;
		if(FileUtil.fileExists(path))
		{
			Bitmap bitmap = null;
			try{
				bitmap = BitmapFactory.decodeFile(path);
			}
			catch(Exception e)
			{
				ErrorState.setLastError(16385);
				return null;
			}

			ImagePrinter p = new ImagePrinter(bitmap);
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			int r = 0;
			try
			{
				r = p.writeRaster24(os);
			}
			catch(Exception e)
			{
				ErrorState.setLastError(16387);
				return null;
			}
			// This method decoded the bitmap itself, so it recycles it here; bitmapToBytes leaves
			// the caller's bitmap alone.
			bitmap.recycle();
			if(r==1)
				result = os.toByteArray();
			else
				ErrorState.setLastError(16387);
			return result;
		}
		else
		{
			// 16386 marks a missing file, separate from 16385 for decoding and 16387 for
			// conversion.
			ErrorState.setLastError(16386);
			return null;
		}
	}
	@Override
	protected void finalize() throws Throwable
	{
		isConnected();
		super.finalize();
	}
	

}
