/*
 * Reuses the number dialog to ask for a print count.
 */
package com.sollaro.kt56.widget;

import android.content.Context;

/**
 * 输入标签打印张数的对话框
 */
public class PrintLableDialog extends InitShortOrderCodeDialog {

	public PrintLableDialog(Context context) {
		super(context);
	}

	public static class Builder extends InitShortOrderCodeDialog.Builder {

		public Builder(Context context) {
			super(context);
		}

		/** 打印张数；为空或不是数字时为 0 */
		public int getPrintTime() {
			// Blank or non-numeric input (-1) becomes 0.
			return Math.max(getShortOrderCode(), 0);
		}
	}
}
