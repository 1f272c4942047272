/*
 * Reuses the RecordActivity form to turn an online order into a waybill. onCreate reads the order
 * from the "order" extra, and when both the order and the inherited user are present it fills the
 * form through toMap and bindDatas. submitOrder adds the order's id and codes to the form's
 * options and hands them to the presenter. finishMe returns the launching intent, unchanged, with
 * RESULT_OK.
 */
package com.sollaro.kt56.module.onlineorder;

import android.os.Bundle;

import com.sollaro.kt56.model.bean.OnlineOrderBean;
import com.sollaro.kt56.module.record.RecordActivity;
import com.sollaro.kt56.presenter.OnlineOrderRecordPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 网上订单回单: 用网上订单（"order"）填好开单表，经 OnlineOrderRecordPresenter 提交；成功后把
 * "index" 交回列表，列表去掉这一行
 */
public class OnlineOrderRecordActivity extends RecordActivity {

    private OnlineOrderBean order;
    private OnlineOrderRecordPresenter onlineOrderRecordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the form is filled, so it exists whenever submitOrder
        // can run.
        onlineOrderRecordPresenter = new OnlineOrderRecordPresenter(this);
        order = (OnlineOrderBean) getIntent().getSerializableExtra("order");
        // Without an order or a user, the form is left as RecordActivity set it up.
        if (order != null && user != null) {
            bindDatas(toMap(order));
        }
    }

    /**
     * Copies each order field under a form key. The keys mix styles (consigneeArea,
     * PASS_SITES_NAME, collectionPay, SHIPMENTSPAY) and are kept exactly as written. Getter values
     * that are null go into the map as null, since HashMap allows null values.
     */
    private static Map<String, String> toMap(OnlineOrderBean order) {
        Map<String, String> map = new HashMap<>();
        map.put("consigneeArea", order.getCONSIGNEE_AREA());
        map.put("PASS_SITES_NAME", order.getPass_sites_name());
        map.put("CARGO_NAME", order.getCARGO_NAME());
        map.put("CARGO_NUMBER", order.getCARGO_NUMBER());
        map.put("VOLUME", order.getVOLUME());
        map.put("WEIGHT", order.getWEIGHT());
        map.put("CONSIGNEE_NAME", order.getCONSIGNEE_NAME());
        map.put("CONSIGNEE_PHONE", order.getCONSIGNEE_PHONE());
        map.put("SHIPMENTS_NAME", order.getSHIPMENTS_NAME());
        map.put("SHIPMENTS_PHONE", order.getSHIPMENTS_PHONE());
        map.put("LONG_DISTANCE_FEE", order.getLONG_DISTANCE_FEE());
        map.put("DELIVERY_FEE", order.getDELIVERY_FEE());
        map.put("TAKE_FEE", order.getTAKE_FEE());
        map.put("INSURED_SUM", order.getINSURED_SUM());
        map.put("INSURED_FEE", order.getINSURED_FEE());
        map.put("OTHER_FEE", order.getOTHER_FEE());
        map.put("SHIPMENTSPAY", order.getSHIPMENTS_PAY());
        map.put("CONSIGNEEPAY", order.getCONSIGNEE_PAY());
        map.put("CHECKOUTPAY", order.getCHECKOUT_PAY());
        map.put("DEDUCTPAY", order.getDEDUCT_PAY());
        map.put("LIGHT_BACK_PRICE", order.getLIGHT_BACK_PRICE());
        map.put("DARK_BACK_PRICE", order.getDARK_BACK_PRICE());
        map.put("COLLECTION_DELIVERY", order.getCOLLECTION_DELIVERY());
        map.put("collectionPay", order.getCOLLECTION_PAY());
        map.put("ACCOUNT_NAME", order.getACCOUNT_NAME());
        map.put("BANK", order.getBANK());
        map.put("BANK_ACCOUNT", order.getBANK_ACCOUNT());
        map.put("IS_RETURN", order.getIS_RETURN());
        map.put("WAIT_NOTICE", order.getWAIT_NOTICE());
        map.put("DELIVERY_TYPE", order.getDELIVERY_TYPE());
        map.put("REMARK", order.getREMARK());
        return map;
    }

    @Override
    protected void submitOrder(Map<String, String> options) {
        // options is changed in place, so these three entries reach the presenter together with
        // the form fields and identify which online order is being turned into a waybill.
        options.put("orderId", order.getID());
        options.put("orderCode", order.getORDER_CODE());
        options.put("uniqueOrderCode", order.getUNIQUE_ORDER_CODE());
        onlineOrderRecordPresenter.record(options);
    }

    /**
     * 回单成功后由 presenter 调用: 把带 "index" 的原 Intent 交回列表
     */
    @Override
    public void finishMe() {
        // getIntent is the launching intent, so any extras it carried, such as "index", go back to
        // the caller with the result.
        setResult(RESULT_OK, getIntent());
        super.finishMe();
    }
}
