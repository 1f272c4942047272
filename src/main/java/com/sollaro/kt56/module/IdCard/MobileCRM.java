/*
 * Holds app-wide constants and static state that initParams fills from a Context: screen size and
 * density, plus the resource, image cache, apk and lib directory paths. The non-final fields stay
 * at zero or null until initParams runs, so it has to be called before anything reads them.
 * dismissSoftInput hides the keyboard for the activity's focused view.
 */
package com.sollaro.kt56.module.IdCard;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sollaro.kt56.utils.FileUtil;

import java.io.File;

public class MobileCRM {
	public static final boolean DEBUG = true;

	public static final String SP_ZHIYU_ADDRESS = "zhiyu";

	public static final String SP_KEY_DEVICE_TYPE = "extra_devcie_type";

	public static final String BLUE_DEV = "jniLibs";

	public static final String USB_DEV = "usb";

	public static final String UNIT_DEV = "unit";

	public static final String BUNDLE_KEY_MSG = "msg";

	public static final int PERPAGE_SIZE = 10;

	/**
	 * 屏幕宽度
	 */
	public static int SCREEN_WIDTH;
	/**
	 * 屏幕高度
	 */
	public static int SCREEN_HEIGHT;
	/**
	 * 屏幕的dpi因子
	 */
	public static float SCREEN_DPI;
	/**
	 * 未读通知数
	 */
	public static int newNoticeCount;
	/**
	 * 默认需要对比的头像数
	 */
	public static final int COUNT_COMPARE_PHONE = 2;

	/**
	 * Mutable, so any class can change the device type it holds.
	 */
	public static String mDeviceType = "blue/HS";// 默认为蓝牙类型

	/**
	 * 正则表达式：验证手机号
	 */
	public static final String PHONENUM_PATTERN = "^((13[4-9])|(15[0,1,2,7,8,9])|(18[2,3,4,7,8])|14(7)|17(8))\\d{8}$";

	/**
	 * 资源路径
	 */
	public static String szResPath;
	/**
	 * 图片缓存路径
	 */
	public static String IMAGE_CACHE_PATH;
	/**
	 * apk缓存路径
	 */
	public static String APK_PATH;
	/**
	 * LIB路径
	 */
	public static String LIB_PATH;

	private static final String TAG = "MobileCRM";

	public static void initParams(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		SCREEN_WIDTH = dm.widthPixels;
		SCREEN_HEIGHT = dm.heightPixels;
		// density is the scale from dp to pixels, for example 2.0 on a screen where 1 dp equals 2
		// pixels.
		SCREEN_DPI = dm.density;
		Log.e(TAG, "width==" + SCREEN_WIDTH + ",height==" + SCREEN_HEIGHT
				+ ",density==" + SCREEN_DPI);
		// Both cache paths are built by appending to this base, for example base + "/picCache".
		szResPath = FileUtil.initDir();
		IMAGE_CACHE_PATH = szResPath + "/picCache";
		APK_PATH = szResPath + "/apk";
		File f = new File(IMAGE_CACHE_PATH);
		// mkdirs also creates any missing parent folders; its result is not checked, so a failed
		// creation goes unnoticed here.
		if (!f.exists()) {
			f.mkdirs();
		}
		f = new File(APK_PATH);
		if (!f.exists())
			f.mkdirs();
		// Points to the app's private files directory, not to a folder under szResPath.
		LIB_PATH = context.getFilesDir().getAbsolutePath();
		Log.e(TAG, "LIB_PATH---" + LIB_PATH);
	}

	/**
	 * 隐藏软键盘
	 */
	public static void dismissSoftInput(Activity activity){
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = activity.getCurrentFocus();
		// With no focused view there is no window token to pass, so nothing is hidden.
		if (focus == null) {
			return;
		}
		imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
