/*
 * Shows a centered waiting dialog built from the dialog_wait layout through createDialog, which
 * also stores it in the static field. Pressing back cancels the dialog if it is showing and
 * finishes the activity it was created with, so the context has to be an Activity.
 */
package com.sollaro.kt56.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;

import com.sollaro.kt56hf.R;

public class MyProgressDialog extends Dialog {

    /**
     * The static field keeps the last created dialog; each dialog keeps its own context.
     */
    private static MyProgressDialog mMyProgressDialog = null;
    private Context mContext;

    public MyProgressDialog(Context context) {
        super(context);
        mContext = context;
    }

    public MyProgressDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    /**
     * Gives the styled, centered dialog; each call replaces the static reference with the new
     * dialog.
     */
    public static MyProgressDialog createDialog(Context context) {
        mMyProgressDialog = new MyProgressDialog(context, R.style.MyProgressDialog);
        mMyProgressDialog.setContentView(R.layout.dialog_wait);
        // Edits the window attributes in place so the dialog sits in the middle of the screen.
        mMyProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

        return mMyProgressDialog;

    }

    public void onWindowFocusChanged(boolean hasFocus) {

        if (mMyProgressDialog == null) {
            return;
        }



    }

    public MyProgressDialog setMessage(String strMessage) {

        return mMyProgressDialog;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击返回键，关闭对话框并结束当前Activity
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * mContext must be an Activity, otherwise the cast throws ClassCastException.
     */
    private void exit() {
        //如果对话框正在显示，先取消对话框，再结束当前Activity
        if (isShowing()) {
            cancel();
        }
        ((Activity) mContext).finish();
    }
}
