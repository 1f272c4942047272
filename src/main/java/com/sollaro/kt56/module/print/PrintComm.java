/*
 * Holds printer command byte arrays and integer codes for rotation and text alignment;
 * ImageCreate's row drawing switches on the alignment codes, so unmatched values leave text
 * positioned at zero.
 */
package com.sollaro.kt56.module.print;

/**
 * 标签机指令
 */
public class PrintComm {
	/**
	 * 走纸
	 */
	public static final byte[] GO=new byte[]{27, 100,5};
	/**
	 * 切刀
	 */
	public static final byte[] CUT=new byte[]{29, 86,0};

	/**
	 * Clockwise rotation in degrees for ImageCreate.setRotatAngle; getBitmap rotates only when the
	 * angle is nonzero.
	 */
	public static final int ROTATANGLE_90=90;
	public static final int ROTATANGLE_180=180;
	/** 水平对齐：左对齐 */
	public static final int ALIGN_LEFT=1;
	/** 水平对齐：中对齐 */
	public static final int ALIGN_CENTER=2;
	/** 水平对齐：右对齐 */
	public static final int ALIGN_RIGHT=3;
	/** 垂直对齐：顶对齐 */
	public static final int VALIGN_TOP=1;
	/** 垂直对齐：中对齐 */
	public static final int VALIGN_MIDDLE=2;
	/** 垂直对齐：底对齐 */
	public static final int VALIGN_BOTTOM=3;
	
}
