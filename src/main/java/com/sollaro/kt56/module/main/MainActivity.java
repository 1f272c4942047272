/*
 * Home screen: binds the banner pager and menu tiles, asks MainPresenter for banner images, shows
 * them when the presenter calls initBanner back, and routes each tile to its screen. Most tiles go
 * through gotoActivity, which sends a user who is not logged in to LoginActivity instead; the
 * online-order tile also shows a toast first. The Pgyer update manager is registered once in
 * onCreate, while MainPresenter.checkUpdate runs on every resume alongside the Umeng resume and
 * pause pair.
 */
package com.sollaro.kt56.module.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollaro.kt56.adapter.ImagePagerAdapter;
import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.model.bean.ImageBean;
import com.sollaro.kt56.module.onlineorder.OnlineOrderListActivity;
import com.sollaro.kt56.module.ordermanagment.ArrivalLibsActivity;
import com.sollaro.kt56.module.ordermanagment.OrderManagementActivity;
import com.sollaro.kt56.module.personalcenter.PersonalCenterActivity;
import com.sollaro.kt56.module.record.RecordActivity;
import com.sollaro.kt56.module.transit.TransitVehicleRecordActivity;
import com.sollaro.kt56.module.user.LoginActivity;
import com.sollaro.kt56.presenter.MainPresenter;
import com.sollaro.kt56.utils.PageIndicatorUtil;
import com.sollaro.kt56.utils.ToolAlert;
import com.sollaro.kt56.widget.DoubleClickExitHelper;
import com.sollaro.kt56.widget.viewpagerindicator.CirclePageIndicator;
import com.sollaro.kt56hf.R;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MainActivity extends BaseActivity  implements IMain {
	@Bind(R.id.pager)
	ViewPager pager;
	@Bind(R.id.indicator)
	CirclePageIndicator indicator;
	TextView tvTemperature;

	private List<ImageBean> imageIdList;
	private boolean isloadimages = false;// 是否已经读取过图片信息

	private DoubleClickExitHelper mDoubleClickExit;
	protected PageIndicatorUtil pagerUtil;
	private BaseApp baseApp;
	private MainPresenter mainPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Binding must come before any initBanner callback, since that method writes through pager
		// and indicator.
		ButterKnife.bind(this);
		mDoubleClickExit = new DoubleClickExitHelper(this);
		mainPresenter = new MainPresenter(this);
		mainPresenter.initBanner();

		// When an update is found, the result string is turned into an AppBean and a dialog shows
		// its release note; its only button starts downloading from the bean's URL. Nothing
		// happens when there is no update.
		PgyUpdateManager.register(this,
				getString(R.string.provider_file),
				new UpdateManagerListener() {

					public void onUpdateAvailable(final String result) {
						// 将新版本信息封装到AppBean中
						final AppBean appBean = getAppBeanFromString(result);
						new AlertDialog.Builder(MainActivity.this)
								.setTitle("更新")
								.setMessage("更新内容:" + appBean.getReleaseNote())
								.setNegativeButton(
										"确定",
										new DialogInterface.OnClickListener() {

											public void onClick(
													DialogInterface dialog,
													int which) {
												startDownloadTask(
														MainActivity.this,
														appBean.getDownloadURL());
											}
										}).show();

					}

					public void onNoUpdateAvailable() {
					}
				});
	}

	/**
	 * 显示读取到的banner信息
	 * @param imageIdList
	 */
	@Override
	public void initBanner(List<ImageBean> imageIdList){
		// A null list leaves the pager without an adapter and isloadimages false; otherwise the
		// indicator follows the pager and PageIndicatorUtil is started on it.
		if(imageIdList!=null){
			ImagePagerAdapter adapter = new ImagePagerAdapter(MainActivity.this, imageIdList);
			pager.setAdapter(adapter);
			indicator.setViewPager(pager);
			pagerUtil = new PageIndicatorUtil(pager);
			pagerUtil.start();
			isloadimages = true;
		}
	}

	/**
	 * 跳转到记录页面
	 */
	@OnClick(R.id.llt_record)
	void gotoRecord(){
		gotoActivity(RecordActivity.class);
	}

	/**
	 * 跳转到网上订单
	 */
	@OnClick(R.id.llt_online_order)
	void gotoOnLineOrderList(){
		// Same login check as gotoActivity, plus a short toast with the user_null string before
		// the login screen opens.
		if (!isLogin()) {
			ToolAlert.toastShort(getResources().getString(R.string.user_null));
			overlay(LoginActivity.class);
			return;
		}
		overlay(OnlineOrderListActivity.class);
	}

	/**
	 * 跳转到订单管理
	 */
	@OnClick(R.id.llt_order_management)
	void gotoOrderManagement(){
		gotoActivity(OrderManagementActivity.class);
	}

	/**
	 * 跳转到中转订单
	 */
	@OnClick(R.id.llt_transfer_order)
	void gotoTransfer(){
		if (!isLogin()) {
			overlay(LoginActivity.class);
			return;
		}
		overlay(TransitVehicleRecordActivity.class);
	}

	/**
	 * 跳转到个人中心
	 */
	@OnClick(R.id.llt_personal_center)
	void gotoPersonalCenter(){
		gotoActivity(PersonalCenterActivity.class);
	}

	/**
	 * 跳转到到货库页面
	 */
	@OnClick(R.id.llt_service)
	void callService(){
		gotoActivity(ArrivalLibsActivity.class);
	}

	/**
	 * Shared gate for the tiles: opens cls only when isLogin() is true, otherwise opens
	 * LoginActivity and drops the requested target.
	 */
	private void gotoActivity(Class<?> cls) {
		if (!isLogin()) {
			overlay(LoginActivity.class);
			return;
		}
		overlay(cls);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back presses go only to DoubleClickExitHelper and never reach the base class; other keys
		// take the default path.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return mDoubleClickExit.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The Umeng onResume call here is paired with onPause below for each visit to this screen.
		MobclickAgent.onResume(this);
		mainPresenter.checkUpdate();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
