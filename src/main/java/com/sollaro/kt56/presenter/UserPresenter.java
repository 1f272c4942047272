/*
 * Handles logging in with typed credentials, automatic login from saved credentials, and logout.
 * The view also serves as the Android Context. Both login paths do the same work on success: they
 * store the UserBean in BaseApp, attach businessEmpList from the reply map, and register the user
 * name as push alias with a single tag. Only the three-argument login saves the credentials to the
 * "user" preferences, which the no-argument login reads back. Automatic login always ends by
 * forwarding somewhere, to MainActivity or to LoginActivity with from set to "splash". On success
 * the typed login uses that from value to choose between opening MainActivity and closing itself.
 */
package com.sollaro.kt56.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.app.IBaseView;
import com.sollaro.kt56.model.bean.ReturnCode;
import com.sollaro.kt56.model.bean.SimpleExecHavingResult;
import com.sollaro.kt56.model.bean.UserBean;
import com.sollaro.kt56.module.main.MainActivity;
import com.sollaro.kt56.module.user.LoginActivity;
import com.sollaro.kt56.network.IUserApi;
import com.sollaro.kt56.utils.ToolAlert;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56hf.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UserPresenter {

	private IBaseView mUserView;
	private Context mContext = null;

	public UserPresenter(IBaseView mUserView) {
		super();
		this.mUserView = mUserView;
		// The view must also be a Context; otherwise this cast throws ClassCastException.
		mContext = (Context) mUserView;
	}

	/**
	 * The checks run in order: network, empty user name, empty password. The first one that fails
	 * shows its toast and sends no request.
	 */
	public void login(final String userName, final String passWord,
			final String from) {
		if (!mUserView.isNetworkConnected()) {
			mUserView.toast(R.string.network_not_connected);
			return;
		}

		if (ToolString.isEmpty(userName)) {
			mUserView.toast(R.string.login_check_account);
			return;
		}

		if (ToolString.isEmpty(passWord)) {
			mUserView.toast(R.string.login_check_pass);
			return;
		}

		mUserView.loading(true);

		IUserApi server = new RestAdapter.Builder().setEndpoint("http://m.logistics.example/")
				.build().create(IUserApi.class);

		server.getUser(userName, passWord,
				new Callback<SimpleExecHavingResult<UserBean>>() {
					@Override
					public void failure(RetrofitError error) {
						mUserView.loading(false);
						mUserView.toast(R.string.http_exception_error);
					}

					@SuppressWarnings("unchecked")
					@Override
					public void success(SimpleExecHavingResult<UserBean> response,
							Response httpResponse) {
						mUserView.loading(false);
						ReturnCode code = response.getReturnCode();
						if (code != null && ReturnCode.SUCCESS.equals(code)) {
							UserBean user = response.getInfo();
							if (user != null) {
								Map<Object, Object> result = response.getMap();

								if (result != null) {
									// businessEmpList comes from the reply's untyped map and is
									// cast to a raw ArrayList, hence the suppressed unchecked
									// warning.
									user.setBusinessEmpList((ArrayList) result
											.get("businessEmpList"));
								}

								BaseApp application = (BaseApp) mContext
										.getApplicationContext();

								application.setUserInfo(user);

								// Saving here is what lets the no-argument login reuse these
								// credentials later; commit writes synchronously.
								SharedPreferences.Editor editor = mContext.getSharedPreferences(
										"user", Context.MODE_PRIVATE).edit();
								editor.putString("userName", userName);
								editor.putString("passWord", passWord);
								editor.commit();

								// push
								application.setAlias(userName);
								Set<String> tagSet = new LinkedHashSet<String>();
								tagSet.add(user.getjPushTag());
								application.setTags(tagSet);

								// forward
								if ("splash".equals(from)) {
									mUserView.forward(MainActivity.class);
								} else {
									mUserView.finishMe();
								}
							} else {
								// A SUCCESS code with no user info counts as a parse failure.
								mUserView.toast(R.string.parser_failed);
							}
						} else {
							ToolAlert.toastShort(response.getMessage());
						}
					}
				});
	}

	/**
	 * Automatic login shows no loading indicator. With no network it still forwards to
	 * MainActivity, without a user set.
	 */
	public void login() {
		if (!mUserView.isNetworkConnected()) {
			mUserView.toast(R.string.network_not_connected);
			mUserView.forward(MainActivity.class);
			return;
		}

		SharedPreferences preferences = mContext.getSharedPreferences("user",
				Context.MODE_PRIVATE);
		final String userName = preferences.getString("userName", null);
		String passWord = preferences.getString("passWord", null);

		// Both saved values must be non-empty; otherwise the user is sent straight to the login
		// screen.
		if (!ToolString.isEmpty(userName) && !ToolString.isEmpty(passWord)) {

			IUserApi server = new RestAdapter.Builder()
					.setEndpoint("http://m.logistics.example/").build().create(IUserApi.class);

			server.getUser(userName, passWord,
					new Callback<SimpleExecHavingResult<UserBean>>() {
						// Any failure opens LoginActivity with from set to "splash", so a later
						// successful login there forwards to MainActivity.
						@Override
						public void failure(RetrofitError error) {
							Bundle bundle = new Bundle();
							bundle.putString("from", "splash");
							mUserView.forward(LoginActivity.class, bundle);
						}

						@SuppressWarnings("unchecked")
						@Override
						public void success(
								SimpleExecHavingResult<UserBean> response,
								Response httpResponse) {
							ReturnCode code = response.getReturnCode();
							if (code != null && ReturnCode.SUCCESS.equals(code)) {
								UserBean user = response.getInfo();
								if (user != null) {
									Map<Object, Object> result = response.getMap();

									if (result != null) {
										user.setBusinessEmpList((ArrayList) result
												.get("businessEmpList"));
									}

									// Unlike the typed login, this path does not write the
									// credentials again, since they were read from the
									// preferences.
									BaseApp application = (BaseApp) mContext
											.getApplicationContext();

									application.setUserInfo(user);

									// push
									application.setAlias(userName);
									Set<String> tagSet = new LinkedHashSet<String>();
									tagSet.add(user.getjPushTag());
									application.setTags(tagSet);

									// forward
									mUserView.forward(MainActivity.class);
								} else {
									Bundle bundle = new Bundle();
									bundle.putString("from", "splash");
									mUserView.forward(LoginActivity.class,
											bundle);
								}
							} else {
								// A non-success code also falls back to the login screen, with no
								// message shown.
								Bundle bundle = new Bundle();
								bundle.putString("from", "splash");
								mUserView.forward(LoginActivity.class, bundle);
							}
						}
					});
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("from", "splash");
			mUserView.forward(LoginActivity.class, bundle);
		}
	}

	/**
	 * BaseApp.logout does the clearing; this view then closes itself.
	 */
	public void logout() {
		BaseApp application = (BaseApp) mContext.getApplicationContext();
		application.logout();
		mUserView.finishMe();
	}
}
