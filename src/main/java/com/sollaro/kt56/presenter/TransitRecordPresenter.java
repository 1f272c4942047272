/*
 * Checks a transit-record form held as a string map, then submits a filtered copy and, on success,
 * opens the Bluetooth print screen with that data. record runs three checks in a fixed order: the
 * fee split, bank details, and the cargo number. The first check that fails shows a toast and
 * stops. submit then checks the network, shows loading and sends the asynchronous transitRecord
 * call. Both callbacks clear loading before doing anything else.
 */
package com.sollaro.kt56.presenter;

import android.os.Bundle;

import com.sollaro.kt56.app.IBaseView;
import com.sollaro.kt56.model.bean.OrderPrint;
import com.sollaro.kt56.model.bean.ReturnBase;
import com.sollaro.kt56.model.bean.ReturnCode;
import com.sollaro.kt56.module.print.BTPrinterActivity;
import com.sollaro.kt56.network.IOrderApi;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56hf.R;

import java.util.HashMap;
import java.util.Map;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransitRecordPresenter {
	private IBaseView mIRecordView;

	public TransitRecordPresenter(IBaseView mIRecordView) {
		this.mIRecordView = mIRecordView;
	}

	/**
	 * Each fee is parsed with Float.parseFloat, with "0" given as the emptyToString fallback. A
	 * value that is not numeric throws NumberFormatException here, before any check runs.
	 */
	public void record(Map<String, String> data) {
		float receivePay = Float.parseFloat(ToolString.emptyToString(
				data.get("CONSIGNEEPAY"), "0"));
		float sendPay = Float.parseFloat(ToolString.emptyToString(
				data.get("SHIPMENTSPAY"), "0"));
		float takePay = Float.parseFloat(ToolString.emptyToString(
				data.get("CHECKOUTPAY"), "0"));
		float deductPay = Float.parseFloat(ToolString.emptyToString(
				data.get("DEDUCTPAY"), "0"));
		float total = Float.parseFloat(ToolString.emptyToString(
				data.get("TRANSPORT_FEE"), "0"));
		float sum = receivePay + sendPay + takePay + deductPay;

		// The four parts must add up to TRANSPORT_FEE to within 0.01, which allows for float
		// rounding. For example, 10 + 20 + 0 + 0 = 30 against a fee of 30.005 gives a gap of
		// 0.005, so it passes. Against 30.5 it fails.
		if (Math.abs(sum - total) >= 0.01f) {
			mIRecordView.toast(R.string.transportfee_error);
			return;
		}

		// Bank account name and number are required only when collectionPay is exactly "1".
		if ("1".equals(data.get("collectionPay"))
				&& (ToolString.isEmpty(data.get("ACCOUNT_NAME")) || ToolString
						.isEmpty(data.get("BANK_ACCOUNT")))) {
			mIRecordView.toast(R.string.bank_info_null);
			return;
		}

		// A cargo number that is empty or the literal "0" is rejected.
		if (ToolString.isEmpty(data.get("CARGO_NUMBER"))
				|| "0".equals(data.get("CARGO_NUMBER"))) {
			mIRecordView.toast(R.string.cargo_number_null);
			return;
		}

		// Builds a new map so the caller's map is never changed. Only the filtered values are
		// sent.
		Map<String, String> options = new HashMap<String, String>();

		for (Map.Entry<String, String> entry : data.entrySet()) {
			options.put(entry.getKey(),
					ToolString.StringFilter(entry.getValue()));
		}

		submit(options);
	}

	private void submit(final Map<String, String> options) {
		if (!mIRecordView.isNetworkConnected()) {
			mIRecordView.toast(R.string.network_not_connected);
			return;
		}

		IOrderApi server = new RestAdapter.Builder().setEndpoint("http://m.logistics.example/")
				.build().create(IOrderApi.class);

		mIRecordView.loading(true);

		// options is the same map later passed to the print screen, so any entry added in success
		// reaches the print data.
		server.transitRecord(options, new Callback<ReturnBase>() {

			@Override
			public void success(ReturnBase base, Response response) {
				mIRecordView.loading(false);
				ReturnCode code = base.getReturnCode();
				if (code != null && ReturnCode.SUCCESS.equals(code)) {
					// On success the server's message field is stored as orderCode for printing.
					options.put("orderCode", base.getMessage());
					OrderPrint orderPrint = new OrderPrint();
					orderPrint.setOrder(options);
					Bundle bundle = new Bundle();
					bundle.putSerializable("orderdatas", orderPrint);
					mIRecordView.overlay(BTPrinterActivity.class, bundle);
					// The print screen is opened before this view closes itself.
					mIRecordView.finishMe();
				} else {
					mIRecordView.toast(base.getMessage());
				}
			}

			@Override
			public void failure(RetrofitError error) {
				mIRecordView.loading(false);
				mIRecordView.toast(R.string.http_exception_error);
			}
		});
	}

}
