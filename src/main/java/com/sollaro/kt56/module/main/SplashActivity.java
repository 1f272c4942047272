/*
 * Start screen that sets its layout and at once asks UserPresenter to log in, passing itself as
 * the view.
 */
package com.sollaro.kt56.module.main;

import android.os.Bundle;

import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.presenter.UserPresenter;
import com.sollaro.kt56hf.R;

/**
 * 启动页: 用保存的账号自动登录
 */
public class SplashActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		// The presenter gets this activity as its IBaseView, so its toasts, loading and navigation
		// act on this screen.
		new UserPresenter(this).login();
	}
}
