package com.sollaro.kt56.app;

import android.app.Application;
import android.content.Context;

import com.sollaro.kt56.model.bean.UserBean;

import java.util.Set;

/**
 * 应用: 持有登录用户和全局设置
 */
public class BaseApp extends Application {

	private static BaseApp instance;
	private UserBean userInfo;
	private String alias;
	private Set<String> tags;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static BaseApp gainContext() {
		return instance;
	}

	public UserBean getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserBean userInfo) {
		this.userInfo = userInfo;
	}

	/** 退出登录: 清除用户和保存的账号密码 */
	public void logout() {
		userInfo = null;
		getSharedPreferences("user", Context.MODE_PRIVATE).edit().clear().commit();
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setTags(Set<String> tags) {
		this.tags = tags;
	}
}
