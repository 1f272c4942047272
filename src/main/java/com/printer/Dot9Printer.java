/*
 * Turns a picture file or bitmap into raster bytes for the printer. fileToBytes checks the path,
 * decodes the file and passes the bitmap to bitmapToBytes, which wraps it in ImagePrinter and lets
 * raster choose the band height. Any failure returns null and leaves an error code in ErrorState.
 */
package com.printer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.printer.VAR.TransType;

import java.io.ByteArrayOutputStream;

/**
 * 9-dot printer: pictures go out as 8-dot raster bands.
 */
public class Dot9Printer extends PrinterDriver {

	public Dot9Printer(TransType type, String targetAddr) {
		super(type, targetAddr);
	}

	@Override
	public byte[] bitmapToBytes(Bitmap bitmap) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// Only a return of exactly 1 counts as success; any other value sets 16387.
		if (raster(new ImagePrinter(bitmap), os) != 1) {
			ErrorState.setLastError(16387);
			return null;
		}
		return os.toByteArray();
	}

	/** 8-dot bands */
	protected int raster(ImagePrinter image, ByteArrayOutputStream os) {
		return image.writeRaster8(os);
	}

	@Override
	public byte[] fileToBytes(String path) {
		if (!FileUtil.fileExists(path)) {
			ErrorState.setLastError(16386);
			return null;
		}
		return bitmapToBytes(BitmapFactory.decodeFile(path));
	}

	@Override
	public void isConnected() {
	}
}
