/*
 * Extends OrderEditPresenter with the record-entry requests: fetching the user's next short order
 * code, submitting a machine-printed record, and submitting a shipment record whose success opens
 * BTPrinterActivity. Each request builds a fresh Retrofit proxy and reports through the IRecord
 * view. A successful machine record triggers getShortOrderCode again, so the view receives a newly
 * fetched code. submit overrides the parent's hook; on success it writes the returned order and
 * cargo codes into the caller's map, wraps it in OrderPrint and closes this screen.
 */
package com.sollaro.kt56.presenter;

import android.os.Bundle;

import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.model.bean.OrderPrint;
import com.sollaro.kt56.model.bean.RecordBackBean;
import com.sollaro.kt56.model.bean.ReturnBase;
import com.sollaro.kt56.model.bean.ReturnCode;
import com.sollaro.kt56.model.bean.SimpleInfoResult;
import com.sollaro.kt56.module.print.BTPrinterActivity;
import com.sollaro.kt56.module.record.IRecord;
import com.sollaro.kt56.network.IOrderApi;
import com.sollaro.kt56hf.R;

import java.util.Map;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 开单: 取货号流水号、机打登记、登记发货（检查同订单修改）后打开打印页面
 */
public class RecordPresenter extends OrderEditPresenter {

    /**
     * Same object as the view passed to the superclass, kept with its IRecord type for the
     * record-specific calls.
     */
    private IRecord mIRecordView;

    public RecordPresenter(IRecord iRecordView) {
        super(iRecordView);
        this.mIRecordView = iRecordView;
    }

    private IOrderApi api() {
        return new RestAdapter.Builder().setEndpoint("http://m.logistics.example/").build().create(IOrderApi.class);
    }

    /**
     * 取当前用户的下一个货号流水号
     */
    public void getShortOrderCode() {
        // Runs silently: with no network or no login it returns without any toast, unlike the
        // submit methods.
        if (!mIRecordView.isNetworkConnected() || !mIRecordView.isLogin()) {
            return;
        }
        api().getShortOrderCode(BaseApp.gainContext().getUserInfo().getCode(), new Callback<Map<String, String>>() {
            @Override
            public void success(Map<String, String> result, Response response) {
                // The response is a plain map, so the code is compared with the enum's name
                // string; any other value is ignored without a message.
                if (ReturnCode.SUCCESS.name().equals(result.get("returnCode"))) {
                    mIRecordView.setShortCodeTwo(result.get("shortOrderCode"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mIRecordView.toast(R.string.http_exception_error);
            }
        });
    }

    /**
     * 机打登记
     */
    public void submit_QR(Map<String, String> data) {
        if (!mIRecordView.isNetworkConnected()) {
            mIRecordView.toast(R.string.network_not_connected);
            return;
        }
        mIRecordView.loading(true);
        api().record_machine(data, new Callback<ReturnBase>() {
            @Override
            public void success(ReturnBase returnBase, Response response) {
                mIRecordView.loading(false);
                mIRecordView.toast(returnBase.getMessage());
                // The server message is toasted whatever the outcome; only on SUCCESS is a fresh
                // short code requested.
                if (ReturnCode.SUCCESS.equals(returnBase.getReturnCode())) {
                    getShortOrderCode();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mIRecordView.loading(false);
                mIRecordView.toast(R.string.http_exception_error);
            }
        });
    }

    /**
     * 登记发货，成功后带运单号和货号打开打印页面
     */
    @Override
    protected void submit(final Map<String, String> data) {
        if (!mIRecordView.isNetworkConnected()) {
            mIRecordView.toast(R.string.network_not_connected);
            return;
        }
        mIRecordView.loading(true);
        api().record1(data, new Callback<SimpleInfoResult<RecordBackBean>>() {
            @Override
            public void success(SimpleInfoResult<RecordBackBean> result, Response response) {
                mIRecordView.loading(false);
                ReturnCode returnCode = result.getReturnCode();
                // A missing code, a non-success code or null info all toast the server message and
                // leave the form open.
                if (returnCode == null || !ReturnCode.SUCCESS.equals(returnCode) || result.getInfo() == null) {
                    mIRecordView.toast(result.getMessage());
                    return;
                }
                // The caller's map is changed in place: the two codes from the server are added so
                // the print page gets the full order.
                data.put("orderCode", result.getInfo().getOrderCode());
                data.put("cargoCode", result.getInfo().getCargoCode());
                OrderPrint orderPrint = new OrderPrint();
                orderPrint.setOrder(data);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderdatas", orderPrint);
                bundle.putString("which", "main");
                bundle.putBoolean("isnew", true);
                mIRecordView.overlay(BTPrinterActivity.class, bundle);
                // Finishing after overlay means the print screen takes this form's place, so back
                // does not return to the submitted order.
                mIRecordView.finishMe();
            }

            @Override
            public void failure(RetrofitError error) {
                mIRecordView.loading(false);
                mIRecordView.toast(R.string.http_exception_error);
            }
        });
    }
}
