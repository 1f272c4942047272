/*
 * Shrinks an image file to fit a box and writes it next to the source as a JPEG at quality 80.
 */
package com.sollaro.kt56.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class ToolBitmap {

	/**
	 * 把图片缩小到 width x height 以内，另存为 JPEG，返回新文件的路径；读不出图片时返回原路径
	 *
	 * @param keepRatio true 时保持宽高比，false 时拉伸到 width x height
	 */
	public static String compressBitmap(String path, int width, int height, boolean keepRatio) {
		Bitmap source = BitmapFactory.decodeFile(path);
		if (source == null) {
			return path;
		}
		// The scale is capped at 1, so with keepRatio images are only shrunk: a 2000x1000 source
		// into 800x800 gives min(0.4, 0.8) = 0.4, so the result is 800x400.
		float scale = Math.min(1f, Math.min((float) width / source.getWidth(), (float) height / source.getHeight()));
		int w = keepRatio ? Math.max(1, Math.round(source.getWidth() * scale)) : width;
		int h = keepRatio ? Math.max(1, Math.round(source.getHeight() * scale)) : height;
		Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
		// photo.png becomes compress_photo.png.jpg in the same folder; an existing file with that
		// name is overwritten.
		File out = new File(new File(path).getParentFile(), "compress_" + new File(path).getName() + ".jpg");
		try (FileOutputStream stream = new FileOutputStream(out)) {
			small.compress(Bitmap.CompressFormat.JPEG, 80, stream);
		} catch (IOException e) {
			return path;
		}
		return out.getAbsolutePath();
	}
}
