package com.printer;

import com.printer.VAR.TransType;

import java.io.ByteArrayOutputStream;

/**
 * 24-dot printer: pictures go out as 24-dot raster bands.
 */
public class Dot24Printer extends Dot9Printer {

	public Dot24Printer(TransType type, String targetAddr) {
		super(type, targetAddr);
	}

	/**
	 * Same conversion as the 9-dot printer, but the bitmap goes out as 24-dot bands.
	 */
	@Override
	protected int raster(ImagePrinter image, ByteArrayOutputStream os) {
		return image.writeRaster24(os);
	}
}
