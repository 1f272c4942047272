/*
 * Application singleton that holds session state: the logged-in user, a ConfigCache, the rego
 * printer and its connection number, the Bluetooth and Gp services, and settings backed by
 * SharedPreferencesHelper for the waybill printer type and the label printer. instance is set in
 * onCreate, so gainContext returns null before the application is created. Printer type and label
 * printer version are stored as strings and parsed back, with "0" as the default, and the host
 * defaults to empty.
 */
package com.sollaro.kt56.app;

import android.app.Application;
import android.content.Context;

import com.gprinter.aidl.GpService;
import com.sollaro.kt56.model.bean.ConfigCache;
import com.sollaro.kt56.model.bean.UserBean;
import com.sollaro.kt56.utils.SharedPreferencesHelper;
import com.zj.btsdk.BluetoothService;

import cn.jpush.android.service.ServiceInterface;

import java.util.Set;

import rego.PrintLib.regoPrinter;

/**
 * 应用: 持有登录用户、打印机连接和全局设置
 */
public class BaseApp extends Application {

	/** 代收货款可选的开户银行 */
	public static String[] bankNames = {"临商银行", "中国农业银行", "中国工商银行", "中国建设银行", "中国银行",
			"中国邮政储蓄银行", "交通银行", "民生银行", "农村信用社"};

	private static BaseApp instance;
	private UserBean userInfo;
	private ConfigCache configCache = new ConfigCache();
	private SharedPreferencesHelper mCache;
	private regoPrinter printer;
	private int state;
	private BluetoothService mService;
	private GpService mGpService;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		mCache = SharedPreferencesHelper.newInstance(this);
		// The settings getters and setters below go through mCache, so they work only after this
		// onCreate has run.
		mGpService = new GpService(this);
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
		// Clears the whole "user" preference file; commit writes synchronously before returning.
		getSharedPreferences("user", Context.MODE_PRIVATE).edit().clear().commit();
	}

	/** 推送别名，交给推送服务 */
	public void setAlias(String alias) {
		ServiceInterface.setAlias(this, alias);
	}

	/** 推送标签，交给推送服务 */
	public void setTags(Set<String> tags) {
		ServiceInterface.setTags(this, tags);
	}

	public ConfigCache getConfigCache() {
		return configCache;
	}

	/** 跨启动保存的键值 */
	public SharedPreferencesHelper getmCache() {
		return mCache;
	}

	public regoPrinter getPrinter() {
		return printer;
	}

	public void initPrinter() {
		printer = new regoPrinter();
	}

	/** 断开并忘掉当前的运单打印机 */
	public void removePrinter() {
		// Resets the connection number and the stored printer type to 0, which getPrinterType
		// reads as not connected.
		printer = null;
		state = 0;
		setPrinterType(0);
	}

	/** rego 打印机的连接号 */
	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	/** 运单打印机: 0 未连接, 1 rego, 2 zj */
	public int getPrinterType() {
		// parseInt throws NumberFormatException if the stored text is not a number.
		return Integer.parseInt(mCache.getValue("printerType", "0"));
	}

	public void setPrinterType(int printerType) {
		mCache.putValue("printerType", String.valueOf(printerType));
	}

	public BluetoothService getmService() {
		return mService;
	}

	public void setmService(BluetoothService mService) {
		this.mService = mService;
	}

	public GpService getmGpService() {
		return mGpService;
	}

	/** 标签打印机: 0 WiFi, 1 蓝牙 */
	public int getLablePrinterVersion() {
		return Integer.parseInt(mCache.getValue("lablePrinterVersion", "0"));
	}

	public void setLablePrinterVersion(int version) {
		mCache.putValue("lablePrinterVersion", String.valueOf(version));
	}

	/** WiFi 标签打印机的地址 */
	public String getLablePrinterHost() {
		return mCache.getValue("lablePrinterHost", "");
	}

	public void setLablePrinterHost(String host) {
		mCache.putValue("lablePrinterHost", host);
	}
}
