/*
 * Validates an edited order map, filters its values, and posts it as an order edit. On success it
 * opens BTPrinterActivity with the submitted data and the marker which = "edit", then closes the
 * screen. A separate call sends a short order code with the user's code and shows the server's
 * message.
 */
package com.sollaro.kt56.presenter;

import android.os.Bundle;

import com.sollaro.kt56.app.BaseApp;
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

public class OrderEditPresenter {

    private IBaseView mIRecordView;

    public OrderEditPresenter(IBaseView iRecordView) {
        this.mIRecordView = iRecordView;
    }

    /**
     * The checks run in this order: freight sum, cargo count, pass-through site, bank info, then
     * both phone lengths. The first failure toasts and returns.
     */
    public void record(final Map<String, String> data) {
        // 运费验证
        float daofu = Float.parseFloat(ToolString.emptyToString(data.get("CONSIGNEEPAY"), "0")) + Float.parseFloat(ToolString.emptyToString(data.get("SHIPMENTSPAY"), "0")) + Float.parseFloat(ToolString.emptyToString(data.get("CHECKOUTPAY"), "0")) + Float.parseFloat(ToolString.emptyToString(data.get("DEDUCTPAY"), "0"));
        float sum = Float.parseFloat(ToolString.emptyToString(data.get("TRANSPORT_FEE"), "0"));
        // Uses the same freight rule as online order entry: the four parts, with empty counted as
        // 0, must equal TRANSPORT_FEE within 0.01.
        if (Math.abs(daofu - sum) >= 0.01f) {
            mIRecordView.toast(R.string.transportfee_error);
            return;
        }
        // 件数
        if (ToolString.isEmpty(data.get("CARGO_NUMBER")) || "0".equals(data.get("CARGO_NUMBER"))) {
            mIRecordView.toast(R.string.cargo_number_null);
            return;
        }
        // 经由站点
        if (ToolString.isEmpty(data.get("PASS_SITES_CODE"))) {
            mIRecordView.toast(R.string.pass_sites_null);
            return;
        }
        // 代收银行信息
        if ("1".equals(data.get("collectionPay"))) {
            if (ToolString.isEmpty(data.get("ACCOUNT_NAME")) || ToolString.isEmpty(data.get("BANK_ACCOUNT"))) {
                mIRecordView.toast(R.string.bank_info_null);
                return;
            }
        }

        // 发货人电话
        if (data.get("SHIPMENTS_PHONE").length() != 11 && data.get("SHIPMENTS_PHONE").length() != 7 && data.get("SHIPMENTS_PHONE").length() != 8 && data.get("SHIPMENTS_PHONE").length() != 12 && data.get("SHIPMENTS_PHONE").length() != 10) {
            // Accepted lengths are 7, 8, 10, 11 and 12 characters, so a 9-character number is
            // rejected. A missing SHIPMENTS_PHONE key throws NullPointerException at length().
            mIRecordView.toast("请输入正确的发货人手机号");
            return;
        }

        // 收货人电话
        if (data.get("CONSIGNEE_PHONE").length() != 11 && data.get("CONSIGNEE_PHONE").length() != 7 && data.get("CONSIGNEE_PHONE").length() != 8 && data.get("CONSIGNEE_PHONE").length() != 12 && data.get("CONSIGNEE_PHONE").length() != 10) {
            // Applies the same length rule to the consignee phone.
            mIRecordView.toast("请输入正确的收货人手机号");
            return;
        }


        Map<String, String> paramsValid = new HashMap<>();
        // 过滤特殊字符串
        for (Map.Entry<String, String> e : data.entrySet()) {
            // Values are filtered with ToolString.StringFilter into a new map, which becomes the
            // body that is sent and printed.
            paramsValid.put(e.getKey(), ToolString.StringFilter(e.getValue()));
        }

        submit(paramsValid);
    }

    /**
     * 提交订单修改
     */
    protected void submit(final Map<String, String> data) {
        if (!mIRecordView.isNetworkConnected()) {
            mIRecordView.toast(R.string.network_not_connected);
            return;
        }

        IOrderApi api = new RestAdapter.Builder().setEndpoint("http://m.logistics.example/").build().create(IOrderApi.class);
        mIRecordView.loading(true);
        api.oderEdit(data, new Callback<ReturnBase>() {
            @Override
            public void success(ReturnBase returnBase, Response response) {
                mIRecordView.loading(false);
                ReturnCode returnCode = returnBase.getReturnCode();
                if (returnCode == null || !ReturnCode.SUCCESS.equals(returnCode)) {

                    mIRecordView.toast(returnBase.getMessage());
                    return;
                }
                // 对提交的表单数据进行包装，用于打印
                OrderPrint orderPrint = new OrderPrint();
                orderPrint.setOrder(data);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderdatas", orderPrint);
                // The "which" = "edit" extra is the only bundle difference from online order
                // entry, so the printer screen can tell an edit from a new order.
                bundle.putString("which", "edit");
                mIRecordView.overlay(BTPrinterActivity.class, bundle);
                mIRecordView.finishMe();
            }

            @Override
            public void failure(RetrofitError error) {
                mIRecordView.loading(false);
                mIRecordView.toast(R.string.http_exception_error);
            }
        });
    }

    /**
     * Runs without network or login checks. It sends the user's code and the number as a string,
     * and shows loading until either callback runs.
     */
    public void initShortOrderCode(int shortOrderCode) {
        IOrderApi api = new RestAdapter.Builder().setEndpoint("http://m.logistics.example/").build().create(IOrderApi.class);
        mIRecordView.loading(true);
        api.initShortOrderCode(BaseApp.gainContext().getUserInfo().getCode(), String.valueOf(shortOrderCode), new Callback<Map<String,String>>() {
            @Override
            public void success(Map<String, String> stringStringMap, Response response) {
                mIRecordView.loading(false);
                // No return code is checked; whatever the "message" entry holds is shown, and a
                // missing entry passes null to toast.
                mIRecordView.toast(stringStringMap.get("message"));
            }

            @Override
            public void failure(RetrofitError error) {
                mIRecordView.loading(false);
                mIRecordView.toast(R.string.http_exception_error);
            }
        });
    }
}
