/*
 * Connects TransitRecordActivity's view fields and click handlers to the views of its layout. bind
 * looks up each view by id in the given source, casts it to the type of the matching field and
 * stores it on the target. For four ids it also sets a debounced click listener that calls a
 * target method. unbind sets back to null every field that bind assigned. bind has to run before
 * the activity reads any of these fields, and the fields must not be used after unbind.
 */
package com.sollaro.kt56.module.transit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollaro.kt56hf.R;

/**
 * T is bound to TransitRecordActivity, so this class can write its fields directly; those fields
 * have no access modifier and both classes share a package.
 */
public class TransitRecordActivity$$ViewBinder<T extends com.sollaro.kt56.module.transit.TransitRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        // castView casts to the declared type of the field it is assigned to, for example
        // NiceSpinner for etPitStop. If the layout uses a different widget type for that id, the
        // call fails with the description in the message.
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.shortCode_1, "field 'shortCode1'");
        target.shortCode1 = finder.castView(view, R.id.shortCode_1, "field 'shortCode1'");
        view = finder.findRequiredView(source, R.id.shortCode_2, "field 'shortCode2'");
        target.shortCode2 = finder.castView(view, R.id.shortCode_2, "field 'shortCode2'");
        // This id serves both a field and a method, so one lookup feeds the cast and the listener
        // below. The description names both, so a failure message covers both uses.
        view = finder.findRequiredView(source, R.id.btn_shortCode_clear, "field 'btnShortCodeClear' and method 'shortCodeClear'");
        target.btnShortCodeClear = finder.castView(view, R.id.btn_shortCode_clear, "field 'btnShortCodeClear'");
        // Debouncing drops any tap that arrives before the previous debounced click has been
        // posted back to the main thread. A fast double tap on the clear button therefore runs
        // shortCodeClear only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shortCodeClear();
            }
        });
        view = finder.findRequiredView(source, R.id.shortCode_3, "field 'shortCode3'");
        target.shortCode3 = finder.castView(view, R.id.shortCode_3, "field 'shortCode3'");
        view = finder.findRequiredView(source, R.id.et_station, "field 'etStation'");
        target.etStation = finder.castView(view, R.id.et_station, "field 'etStation'");
        view = finder.findRequiredView(source, R.id.et_pitStop, "field 'etPitStop'");
        target.etPitStop = finder.castView(view, R.id.et_pitStop, "field 'etPitStop'");
        view = finder.findRequiredView(source, R.id.edt_goods_name, "field 'edtGoodsName'");
        target.edtGoodsName = finder.castView(view, R.id.edt_goods_name, "field 'edtGoodsName'");
        view = finder.findRequiredView(source, R.id.edt_goods_amount, "field 'edtGoodsAmount'");
        target.edtGoodsAmount = finder.castView(view, R.id.edt_goods_amount, "field 'edtGoodsAmount'");
        view = finder.findRequiredView(source, R.id.edt_goods_volume, "field 'edtGoodsVolume'");
        target.edtGoodsVolume = finder.castView(view, R.id.edt_goods_volume, "field 'edtGoodsVolume'");
        view = finder.findRequiredView(source, R.id.edt_goods_weight, "field 'edtGoodsWeight'");
        target.edtGoodsWeight = finder.castView(view, R.id.edt_goods_weight, "field 'edtGoodsWeight'");
        view = finder.findRequiredView(source, R.id.tv_consignee_name, "field 'tv_consignee_name'");
        target.tv_consignee_name = finder.castView(view, R.id.tv_consignee_name, "field 'tv_consignee_name'");
        view = finder.findRequiredView(source, R.id.edt_consignee_phone, "field 'edtConsigneePhone'");
        target.edtConsigneePhone = finder.castView(view, R.id.edt_consignee_phone, "field 'edtConsigneePhone'");
        view = finder.findRequiredView(source, R.id.tv_shipper_name, "field 'tv_shipper_name'");
        target.tv_shipper_name = finder.castView(view, R.id.tv_shipper_name, "field 'tv_shipper_name'");
        view = finder.findRequiredView(source, R.id.edt_shipper_phone, "field 'edtShipperPhone'");
        target.edtShipperPhone = finder.castView(view, R.id.edt_shipper_phone, "field 'edtShipperPhone'");
        view = finder.findRequiredView(source, R.id.tv_freight_amount, "field 'tvFreightAmount'");
        target.tvFreightAmount = finder.castView(view, R.id.tv_freight_amount, "field 'tvFreightAmount'");
        view = finder.findRequiredView(source, R.id.edt_freight, "field 'edtFreight'");
        target.edtFreight = finder.castView(view, R.id.edt_freight, "field 'edtFreight'");
        view = finder.findRequiredView(source, R.id.edt_advance_regular, "field 'edtAdvanceRegular'");
        target.edtAdvanceRegular = finder.castView(view, R.id.edt_advance_regular, "field 'edtAdvanceRegular'");
        view = finder.findRequiredView(source, R.id.edt_advance_Informal, "field 'edtAdvanceInformal'");
        target.edtAdvanceInformal = finder.castView(view, R.id.edt_advance_Informal, "field 'edtAdvanceInformal'");
        view = finder.findRequiredView(source, R.id.edt_collection_money, "field 'edtCollectionMoney'");
        target.edtCollectionMoney = finder.castView(view, R.id.edt_collection_money, "field 'edtCollectionMoney'");
        view = finder.findRequiredView(source, R.id.ckb_useCard, "field 'useCard'");
        target.useCard = finder.castView(view, R.id.ckb_useCard, "field 'useCard'");
        view = finder.findRequiredView(source, R.id.edt_identification, "field 'edtIdentification'");
        target.edtIdentification = finder.castView(view, R.id.edt_identification, "field 'edtIdentification'");
        view = finder.findRequiredView(source, R.id.edt_accountname, "field 'edtAccountname'");
        target.edtAccountname = finder.castView(view, R.id.edt_accountname, "field 'edtAccountname'");
        view = finder.findRequiredView(source, R.id.spin_bank, "field 'spin_bank'");
        target.spin_bank = finder.castView(view, R.id.spin_bank, "field 'spin_bank'");
        view = finder.findRequiredView(source, R.id.edt_accountnumber, "field 'edtAccountnumber'");
        target.edtAccountnumber = finder.castView(view, R.id.edt_accountnumber, "field 'edtAccountnumber'");
        view = finder.findRequiredView(source, R.id.llt_bankinfo, "field 'lltBankinfo'");
        target.lltBankinfo = finder.castView(view, R.id.llt_bankinfo, "field 'lltBankinfo'");
        view = finder.findRequiredView(source, R.id.ckb_receipt, "field 'ckbReceipt'");
        target.ckbReceipt = finder.castView(view, R.id.ckb_receipt, "field 'ckbReceipt'");
        view = finder.findRequiredView(source, R.id.ckb_notice, "field 'ckbNotice'");
        target.ckbNotice = finder.castView(view, R.id.ckb_notice, "field 'ckbNotice'");
        view = finder.findRequiredView(source, R.id.ckb_doorin, "field 'ckbDoorin'");
        target.ckbDoorin = finder.castView(view, R.id.ckb_doorin, "field 'ckbDoorin'");
        view = finder.findRequiredView(source, R.id.edt_remark, "field 'edtRemark'");
        target.edtRemark = finder.castView(view, R.id.edt_remark, "field 'edtRemark'");
        // tvPayment is kept as a field, whose text the activity rewrites, and is also clickable to
        // open the payment split screen.
        view = finder.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'gotoFreightPaymentActivity'");
        target.tvPayment = finder.castView(view, R.id.tv_payment, "field 'tvPayment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoFreightPaymentActivity();
            }
        });
        view = finder.findRequiredView(source, R.id.sp_salesman, "field 'spSalesman'");
        target.spSalesman = finder.castView(view, R.id.sp_salesman, "field 'spSalesman'");
        // The view with id llt_expect is stored in the field named lltExcept; the id and the field
        // name are spelled differently.
        view = finder.findRequiredView(source, R.id.llt_expect, "field 'lltExcept'");
        target.lltExcept = finder.castView(view, R.id.llt_expect, "field 'lltExcept'");
        // btn_freight and btn_submit have no field. Only their listeners are set, so the local
        // view variable is the only reference to them here.
        view = finder.findRequiredView(source, R.id.btn_freight, "method 'gotoFreightActivity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoFreightActivity();
            }
        });
        // Submit goes through the same debounce as the other buttons, which lowers the chance that
        // a double tap sends two record requests.
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.shortCode1 = null;
        target.shortCode2 = null;
        target.btnShortCodeClear = null;
        target.shortCode3 = null;
        target.etStation = null;
        target.etPitStop = null;
        target.edtGoodsName = null;
        target.edtGoodsAmount = null;
        target.edtGoodsVolume = null;
        target.edtGoodsWeight = null;
        target.tv_consignee_name = null;
        target.edtConsigneePhone = null;
        target.tv_shipper_name = null;
        target.edtShipperPhone = null;
        target.tvFreightAmount = null;
        target.edtFreight = null;
        target.edtAdvanceRegular = null;
        target.edtAdvanceInformal = null;
        target.edtCollectionMoney = null;
        target.useCard = null;
        target.edtIdentification = null;
        target.edtAccountname = null;
        target.spin_bank = null;
        target.edtAccountnumber = null;
        target.lltBankinfo = null;
        target.ckbReceipt = null;
        target.ckbNotice = null;
        target.ckbDoorin = null;
        target.edtRemark = null;
        target.tvPayment = null;
        target.spSalesman = null;
        target.lltExcept = null;
    }
}
