/*
 * Base screen that gives each activity the shared IBaseView helpers: a network check, a login
 * check against the app's user, short toasts, a lazily made progress dialog, and navigation.
 * forward opens the target through overlay and then finishes this screen, while overlay leaves it
 * open.
 */
package com.sollaro.kt56.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.sollaro.kt56.utils.ToolAlert;
import com.sollaro.kt56.widget.MyProgressDialog;

/**
 * 所有界面的基类
 */
public class BaseActivity extends Activity implements IBaseView {

	protected BaseApp mbaseApp;
	private MyProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast works only when the application class is BaseApp.
		mbaseApp = (BaseApp) getApplication();
	}

	@Override
	public boolean isNetworkConnected() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network the info is null, which counts as not connected.
		return info != null && info.isConnected();
	}

	@Override
	public boolean isLogin() {
		return BaseApp.gainContext().getUserInfo() != null;
	}

	@Override
	public void toast(int resId) {
		ToolAlert.toastShort(getString(resId));
	}

	@Override
	public void toast(String msg) {
		ToolAlert.toastShort(msg);
	}

	@Override
	public void loading(boolean show) {
		if (show) {
			// The dialog is made once and then reused; hiding it when it was never made or is not
			// showing does nothing.
			if (progressDialog == null) {
				progressDialog = MyProgressDialog.createDialog(this);
			}
			progressDialog.show();
		} else if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void forward(Class<?> cls) {
		forward(cls, null);
	}

	@Override
	public void forward(Class<?> cls, Bundle bundle) {
		// The new screen is started before this one finishes, so the bundle reaches it either way.
		overlay(cls, bundle);
		finish();
	}

	@Override
	public void overlay(Class<?> cls) {
		overlay(cls, null);
	}

	@Override
	public void overlay(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(this, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}

	@Override
	public void finishMe() {
		finish();
	}
}
