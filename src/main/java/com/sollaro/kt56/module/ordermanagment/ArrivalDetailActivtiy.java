/*
 * Screen for one arrived waybill, read from the "order" extra. It shows the order as text, sends a
 * pickup code to the consignee's phone, releases the cargo once a typed code is accepted, and
 * opens BTPrinterActivity with a release slip. Both network calls build their parameters with
 * params, show the loading dialog and report through ResultCallback, whose done hook runs only on
 * SUCCESS. The release call uses done to mark the order released locally and redraw it, which also
 * disables the release button.
 */
package com.sollaro.kt56.module.ordermanagment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.model.bean.ArrivalBean;
import com.sollaro.kt56.model.bean.OrderPrint;
import com.sollaro.kt56.model.bean.ReturnBase;
import com.sollaro.kt56.model.bean.ReturnCode;
import com.sollaro.kt56.module.print.BTPrinterActivity;
import com.sollaro.kt56.network.IOrderApi;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56hf.R;

import java.util.HashMap;
import java.util.Map;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 到货详情: 显示到货运单，给收货人发放货验证码，凭验证码放货，打印放货单
 */
public class ArrivalDetailActivtiy extends BaseActivity {

    private ArrivalBean order;
    private EditText edtAuthCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrival_detail);
        // The order must be present: showOrder, params and printRelease all read it with no null
        // check.
        order = (ArrivalBean) getIntent().getSerializableExtra("order");
        ((MyTitleLayout) findViewById(R.id.title)).setTitle("到货详情");
        edtAuthCode = (EditText) findViewById(R.id.edt_auth_code);
        showOrder();
        findViewById(R.id.btn_send_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = params();
                // Only this call adds the consignee phone, passed through emptyToString with an
                // empty fallback; the release call adds the typed code instead.
                params.put("consigneePhone", ToolString.emptyToString(order.getCONSIGNEE_PHONE(), ""));
                loading(true);
                api().sendCode(params, new ResultCallback("验证码已发送"));
            }
        });
        findViewById(R.id.btn_release).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed first, so a code of only spaces is rejected as empty.
                String code = edtAuthCode.getText().toString().trim();
                if (ToolString.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }
                Map<String, String> params = params();
                params.put("authCode", code);
                loading(true);
                api().releaseCargo(params, new ResultCallback("放货成功") {
                    @Override
                    void done() {
                        // Only the local copy changes: "1" is the released flag that showOrder
                        // checks both for the label and for disabling the button.
                        order.setRELEASE_STATUS("1");
                        showOrder();
                    }
                });
            }
        });
        findViewById(R.id.btn_print_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printRelease();
            }
        });
    }

    /**
     * Rebuilds the whole detail text each time. Money fields fall back to "0" and other fields to
     * "" through emptyToString, and the released tag shows only when RELEASE_STATUS is "1".
     */
    private void showOrder() {
        ((TextView) findViewById(R.id.tv_detail)).setText("运单号：" + ToolString.emptyToString(order.getORDER_CODE(), "")
                + "\n货号：" + ToolString.emptyToString(order.getSHORT_ORDER_CODE(), "")
                + ("1".equals(order.getRELEASE_STATUS()) ? "（已放货）" : "")
                + "\n发站：" + ToolString.emptyToString(order.getSHIPMENT_SITES_NAME(), "")
                + "\n发货人：" + ToolString.emptyToString(order.getSHIPMENTS_NAME(), "") + " " + ToolString.emptyToString(order.getSHIPMENTS_PHONE(), "")
                + "\n收货人：" + ToolString.emptyToString(order.getCONSIGNEE_NAME(), "") + " " + ToolString.emptyToString(order.getCONSIGNEE_PHONE(), "")
                + "\n货物：" + ToolString.emptyToString(order.getCARGO_NAME(), "") + " " + ToolString.emptyToString(order.getCARGO_NUMBER(), "") + "件"
                + "\n运费：" + ToolString.emptyToString(order.getTRANSPORT_FEE(), "0") + "  提付：" + ToolString.emptyToString(order.getCONSIGNEE_PAY(), "0")
                + "\n代收货款：" + ToolString.emptyToString(order.getCOLLECTION_DELIVERY(), "0"));
        // Release stays enabled until RELEASE_STATUS is "1", whether that value came with the
        // order or was set after a successful release here.
        findViewById(R.id.btn_release).setEnabled(!"1".equals(order.getRELEASE_STATUS()));
    }

    /**
     * A fresh map on each call keeps one request's extra keys out of the next. It needs a
     * logged-in user with a login site map, and the site code comes from that map's "sitesCode"
     * entry.
     */
    private Map<String, String> params() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderCode", order.getORDER_CODE());
        params.put("userCode", BaseApp.gainContext().getUserInfo().getCode());
        params.put("sitesCode", BaseApp.gainContext().getUserInfo().getLoginSitesInfo().get("sitesCode"));
        return params;
    }

    private IOrderApi api() {
        // A new Retrofit adapter and API proxy are built on every call, with a fixed endpoint.
        return new RestAdapter.Builder().setEndpoint("http://m.logistics.example/").build().create(IOrderApi.class);
    }

    /**
     * 放货单: 交给打印页面，键与运单打印相同
     */
    private void printRelease() {
        // The short code is split at '-': "A12-7" gives shortCode1 "A12" and shortCode "7"; "A12"
        // gives shortCode empty; in "A12-7-3" the "3" is dropped; an empty short code yields one
        // empty part, so both values are "".
        String[] codes = ToolString.emptyToString(order.getSHORT_ORDER_CODE(), "").split("-");
        Map<String, String> datas = new HashMap<String, String>();
        datas.put("orderCode", order.getORDER_CODE());
        datas.put("shortCode1", codes.length > 0 ? codes[0] : "");
        datas.put("shortCode", codes.length > 1 ? codes[1] : "");
        datas.put("consigneeArea", order.getCONSIGNEE_AREA());
        datas.put("CARGO_NAME", order.getCARGO_NAME());
        datas.put("CARGO_NUMBER", order.getCARGO_NUMBER());
        datas.put("WEIGHT", order.getWEIGHT());
        datas.put("VOLUME", order.getVOLUME());
        datas.put("TRANSPORT_FEE", order.getTRANSPORT_FEE());
        datas.put("CONSIGNEEPAY", order.getCONSIGNEE_PAY());
        datas.put("COLLECTION_DELIVERY", order.getCOLLECTION_DELIVERY());
        datas.put("LIGHT_BACK_PRICE", order.getLIGHT_BACK_PRICE());
        datas.put("DELIVERY_TYPE", order.getDELIVERY_TYPE());
        datas.put("WAIT_NOTICE", order.getWAIT_NOTICE());
        datas.put("CONSIGNEE_NAME", order.getCONSIGNEE_NAME());
        datas.put("CONSIGNEE_PHONE", order.getCONSIGNEE_PHONE());
        datas.put("SHIPMENTS_NAME", order.getSHIPMENTS_NAME());
        datas.put("SHIPMENTS_PHONE", order.getSHIPMENTS_PHONE());
        // The map travels in an OrderPrint under "orderdatas", with "which" set to "release".
        // overlay keeps this screen open beneath the printer screen.
        OrderPrint orderPrint = new OrderPrint();
        orderPrint.setOrder(datas);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderdatas", orderPrint);
        bundle.putString("which", "release");
        overlay(BTPrinterActivity.class, bundle);
    }

    /**
     * Shared callback for both calls. It always hides the loading dialog first. On SUCCESS it
     * toasts okText and runs done; any other outcome toasts the server's message, and a network
     * error shows a fixed string resource.
     */
    private class ResultCallback implements Callback<ReturnBase> {
        private final String okText;

        ResultCallback(String okText) {
            this.okText = okText;
        }

        /**
         * Hook for work that runs only on success. It is empty here and overridden by the release
         * call.
         */
        void done() {
        }

        @Override
        public void success(ReturnBase returnBase, Response response) {
            loading(false);
            ReturnCode returnCode = returnBase.getReturnCode();
            // A missing return code counts as failure, the same as FAILURE or ERROR.
            if (returnCode != null && ReturnCode.SUCCESS.equals(returnCode)) {
                toast(okText);
                done();
            } else {
                toast(returnBase.getMessage());
            }
        }

        @Override
        public void failure(RetrofitError error) {
            loading(false);
            toast(R.string.http_exception_error);
        }
    }
}
