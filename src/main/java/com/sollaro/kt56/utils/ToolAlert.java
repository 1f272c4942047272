/*
 * Shows short toasts on the application context, two-button confirm dialogs, and one shared
 * progress dialog that loading replaces and closeLoading removes.
 */
package com.sollaro.kt56.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.widget.MyProgressDialog;

/**
 * 提示工具: 吐司、确认框和等待框
 */
public class ToolAlert {

	/**
	 * Only one progress dialog is tracked at a time, and it holds the Context it was created with
	 * until it is closed.
	 */
	private static MyProgressDialog loadingDialog;

	public static void toastShort(String msg) {
		Toast.makeText(BaseApp.gainContext(), msg, Toast.LENGTH_SHORT).show();
	}

	public static void dialog(Context context, String title, String msg,
			DialogInterface.OnClickListener okListener) {
		// With a null cancel listener, the cancel button only dismisses the dialog.
		dialog(context, title, msg, okListener, null);
	}

	public static void dialog(Context context, String title, String msg,
			DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
				.setPositiveButton("确定", okListener)
				.setNegativeButton("取消", cancelListener).show();
	}

	public static void loading(Context context) {
		// Closing first means a second loading call never leaves an earlier dialog showing with
		// nothing pointing to it.
		closeLoading();
		loadingDialog = MyProgressDialog.createDialog(context);
		loadingDialog.show();
	}

	public static void closeLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		loadingDialog = null;
	}
}
