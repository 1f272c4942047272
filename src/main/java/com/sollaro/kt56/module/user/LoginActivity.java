/*
 * Shows the login form and, on each tap of the login button, passes the current phone and password
 * text plus the launching intent's "from" extra to UserPresenter, which performs the login.
 */
package com.sollaro.kt56.module.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.presenter.UserPresenter;
import com.sollaro.kt56hf.R;

/**
 * 登录: 手机号和密码
 */
public class LoginActivity extends BaseActivity {

	private EditText etPhone;
	private EditText etPassword;
	private UserPresenter userPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		etPhone = (EditText) findViewById(R.id.et_phone);
		etPassword = (EditText) findViewById(R.id.et_password);
		// Created once per activity instance and reused for every button press.
		userPresenter = new UserPresenter(this);
		findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The "from" extra is read at click time, not cached, and is null when the caller
				// did not set it.
				userPresenter.login(etPhone.getText().toString(), etPassword.getText().toString(),
						getIntent().getStringExtra("from"));
			}
		});
	}
}
