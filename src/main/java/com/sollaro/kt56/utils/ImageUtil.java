/*
 * Returns the bitmap turned by angle degrees; at 90 or 270 its width and height swap, because
 * createBitmap fits the output to the rotated bounds.
 */
package com.sollaro.kt56.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 图片工具
 */
public class ImageUtil {

	/** 把图片旋转 angle 度 */
	public static Bitmap rotateBitmap(Bitmap bitmap, int angle) {
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
