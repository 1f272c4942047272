/*
 * Common actions every screen offers: status checks, toasts, a loading indicator, and opening
 * screens with or without closing the current one.
 */
package com.sollaro.kt56.app;

import android.os.Bundle;

/**
 * 界面的公共操作
 */
public interface IBaseView {
	boolean isNetworkConnected();

	boolean isLogin();

	void toast(int resId);

	void toast(String msg);

	void loading(boolean show);

	/** 打开新界面并关闭当前界面 */
	void forward(Class<?> cls);

	void forward(Class<?> cls, Bundle bundle);

	/** 打开新界面，当前界面保留 */
	void overlay(Class<?> cls);

	void overlay(Class<?> cls, Bundle bundle);

	void finishMe();
}
