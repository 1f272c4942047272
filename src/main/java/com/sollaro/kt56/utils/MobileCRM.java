/*
 * Holds app-wide static settings and constants, filled in by initParams. It reads screen size and
 * density from the context's display metrics and takes the resource root from FileUtil.initDir. It
 * then derives picture-cache and apk directories under that root, creating them if absent, and
 * records the app's private files directory. initParams must run before anything reads these
 * paths; for example, LogUtil.writeExceptionLog builds its path on szResPath.
 */
package com.sollaro.kt56.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import java.io.File;

public class MobileCRM {

	private static final String TAG = "MobileCRM";

	/* 本地的车机种类 */
	public static String mDeviceType = "blue/HS";
	public static final String USB_DEV = "usb";
	public static final String UNIT_DEV = "unit";
	public static final String BLUE_DEV = "jniLibs";

	public static final boolean DEBUG = true;

	public static String szResPath;
	/**
	 * 图片缓存目录
	 */
	public static String IMAGE_CACHE_PATH;
	/**
	 * apk存放地址
	 */
	public static String APK_PATH;

	/**
	 * lib拷贝地址
	 */
	public static String LIB_PATH;

	public static final String BUNDLE_KEY_MSG = "msg";

	public static int newNoticeCount = 0;// 我的通知

	public static int SCREEN_WIDTH;

	public static int SCREEN_HEIGHT;

	public static float SCREEN_DPI;
	
	public static final int PERPAGE_SIZE = 10;//提供当前醒目的页面大小
	public static final String SP_KEY_DEVICE_TYPE = "extra_devcie_type";
	public static final String SP_ZHIYU_ADDRESS = "zhiyu";
	public static final int COUNT_COMPARE_PHONE = 2;//判断是否相同地点或手机的阀值
	/**
	 * Accepts only a three-character prefix from the listed alternatives followed by exactly eight
	 * digits; the ^ and $ anchors reject any longer or shorter string.
	 */
	public static final String PHONENUM_PATTERN = "^((13[4-9])|(15[0,1,2,7,8,9])|(18[2,3,4,7,8])|14(7)|17(8))\\d{8}$";

	public static void initParams(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		SCREEN_WIDTH = dm.widthPixels;
		SCREEN_HEIGHT = dm.heightPixels;
		// density is the scale factor relative to a 160-dpi baseline, not a dpi value.
		SCREEN_DPI = dm.density;
		Log.e("MobileCRM", "width==" + SCREEN_WIDTH + "," + "height=="
				+ SCREEN_HEIGHT + ",density==" + SCREEN_DPI);
		
		szResPath = FileUtil.initDir();
		/* 初始化目录 */
		IMAGE_CACHE_PATH = szResPath + "/picCache";
		APK_PATH = szResPath + "/apk";
		File f = new File(IMAGE_CACHE_PATH);
		if (!f.exists())
			f.mkdirs();
		File f2 = new File(APK_PATH);
		if (!f2.exists())
			f2.mkdirs();
		LIB_PATH=context.getFilesDir().getAbsolutePath();
		Log.e("MobileCRM", "LIB_PATH---"+LIB_PATH);
	}

	public static void dismissSoftInput(Activity ac) {
		InputMethodManager imm = (InputMethodManager) ac
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// With no focused view there is no window token to hide the keyboard from; HIDE_NOT_ALWAYS
		// leaves the keyboard open if the user explicitly forced it to show.
		if (ac.getCurrentFocus() == null) {
			return;
		}
		imm.hideSoftInputFromWindow(ac.getCurrentFocus().getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
