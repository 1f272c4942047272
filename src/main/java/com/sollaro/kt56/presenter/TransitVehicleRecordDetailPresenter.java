/*
 * Loads one page of vehicle record details for a plan number, limited to the logged-in user's
 * site. loadDatas must pass a network check, then a login check; a failed login check sends the
 * user to LoginActivity. Only then does it show loading and send the asynchronous request. Every
 * callback clears loading. Any failure or non-success reply calls refreshListView(null, 0L), so
 * the list shows empty.
 */
package com.sollaro.kt56.presenter;

import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.model.bean.ReturnCode;
import com.sollaro.kt56.model.bean.SimpleQueryResult;
import com.sollaro.kt56.model.bean.VehicleRecordDetailBean;
import com.sollaro.kt56.module.transit.ITransitVehicleRecordDetailList;
import com.sollaro.kt56.module.user.LoginActivity;
import com.sollaro.kt56.network.IOrderApi;
import com.sollaro.kt56.utils.ToolAlert;
import com.sollaro.kt56hf.R;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransitVehicleRecordDetailPresenter {

	private ITransitVehicleRecordDetailList mItransit;

	public TransitVehicleRecordDetailPresenter(
			ITransitVehicleRecordDetailList mItransit) {
		this.mItransit = mItransit;
	}

	public void loadDatas(int pagesize, int pageindex, String planNumber) {
		if (!mItransit.isNetworkConnected()) {
			mItransit.toast(R.string.network_not_connected);
			return;
		}

		if (!mItransit.isLogin()) {
			mItransit.toast(R.string.user_null);
			mItransit.forward(LoginActivity.class, null);
			return;
		}

		mItransit.loading(true);

		IOrderApi server = new RestAdapter.Builder().setEndpoint("http://m.logistics.example/")
				.build().create(IOrderApi.class);

		// Joining to "" means a missing sitesCode entry is sent as the text "null" rather than
		// throwing.
		String sitesCode = ""
				+ BaseApp.gainContext().getUserInfo().getLoginSitesInfo()
						.get("sitesCode");

		// Page size and page index go out as decimal strings, for example 20 and 1 become "20" and
		// "1".
		server.getVehicleRecordDetailList(pagesize + "", pageindex + "",
				sitesCode, planNumber,
				new Callback<SimpleQueryResult<VehicleRecordDetailBean>>() {

					@Override
					public void failure(RetrofitError error) {
						mItransit.loading(false);
						mItransit.refreshListView(null, 0L);
						mItransit.toast(R.string.http_exception_error);
					}

					@Override
					public void success(
							SimpleQueryResult<VehicleRecordDetailBean> result,
							Response response) {
						mItransit.loading(false);

						ReturnCode code = result.getReturnCode();
						// The page rows and the server's total count go to the view together, so
						// it can tell whether more pages remain.
						if (code != null && ReturnCode.SUCCESS.equals(code)) {
							mItransit.refreshListView(result.getList(),
									result.getTotal());
						} else {
							mItransit.refreshListView(null, 0L);
							// A server-side error shows the server's own message through
							// ToolAlert, not through the view's toast.
							ToolAlert.toastShort(result.getMessage());
						}

					}
				});
	}

}
