/*
 * Turns the back key into a two-press exit: the first press shows a toast, and a second press
 * within 2000 ms finishes the activity.
 */
package com.sollaro.kt56.widget;

import android.app.Activity;
import android.view.KeyEvent;

import com.sollaro.kt56.utils.ToolAlert;

/**
 * 两秒内连按两次返回键退出
 */
public class DoubleClickExitHelper {

	private static final long EXIT_INTERVAL = 2000;
	private final Activity mActivity;
	/**
	 * Starts at 0, so the first press is always far outside the interval and only shows the toast.
	 */
	private long lastBackTime;

	public DoubleClickExitHelper(Activity activity) {
		mActivity = activity;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return false;
		}
		long now = System.currentTimeMillis();
		if (now - lastBackTime < EXIT_INTERVAL) {
			mActivity.finish();
		} else {
			lastBackTime = now;
			ToolAlert.toastShort("再按一次退出程序");
		}
		// Back is consumed in both branches, while any other key returns false.
		return true;
	}
}
