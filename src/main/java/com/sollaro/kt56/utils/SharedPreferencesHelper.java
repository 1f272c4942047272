/*
 * Wraps one private SharedPreferences file as a lazily created singleton. The first newInstance
 * call opens the file with its context, and later calls reuse it and ignore their context. Writes
 * use commit, so they block until saved and report success. Getters fall back to null, false, or a
 * given default.
 */
package com.sollaro.kt56.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {

	static SharedPreferencesHelper helper = null;
	static SharedPreferences sp = null;
	static SharedPreferences.Editor editor = null;
	private static final String SP_NAME = "MobileCRM";

	public static SharedPreferencesHelper newInstance(Context context) {
		if (helper == null) {
			sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
			editor = sp.edit();
			helper = new SharedPreferencesHelper();
		}
		return helper;
	}

	public boolean putValue(String key, String value) {
		// Null or empty keys are rejected without touching storage, returning false just as a
		// failed commit would.
		if (key == null || key.equals("")) {
			return false;
		}
		// A fresh editor is taken for each write; commit returns whether the value reached
		// storage.
		editor = sp.edit();
		editor.putString(key, value);
		return editor.commit();
	}

	public boolean putBoolean(String key, boolean value) {
		if (key == null || key.equals("")) {
			return false;
		}
		editor = sp.edit();
		editor.putBoolean(key, value);
		return editor.commit();
	}

	public String getValue(String key) {
		// Returns null when the key is absent.
		return sp.getString(key, null);
	}

	public String getValue(String key, String defValue) {
		return sp.getString(key, defValue);
	}

	public boolean getBoolean(String key) {
		return sp.getBoolean(key, false);
	}

	public boolean getBoolean(String key, boolean defValue) {
		return sp.getBoolean(key, defValue);
	}

	/** 缓存读取，同 getValue */
	public String getAsString(String key) {
		return getValue(key);
	}

	/** 缓存写入，同 putValue */
	public boolean put(String key, String value) {
		return putValue(key, value);
	}
}
