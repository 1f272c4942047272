/*
 * Connects the order-edit layout to its activity. bind looks up one view per layout id in the
 * given source, casts it to the type of the matching field, and stores it on the target. unbind
 * later sets each of those fields back to null. Four views also get click listeners that call into
 * the activity: the short-code clear button, the payment label, the freight button and the submit
 * button. bind must run after the layout is set, because every lookup is required, and before any
 * activity code reads the fields.
 */
package com.sollaro.kt56.module.ordermanagment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56.widget.nicespinner.NiceSpinner;
import com.sollaro.kt56hf.R;

/**
 * T is bounded by OrderEditActivity so the listeners can call its package-private handlers and
 * assign its fields directly. The binder keeps no state of its own, so one instance can bind any
 * number of targets in turn.
 */
public class OrderEditActivity$$ViewBinder<T extends OrderEditActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * For ButterKnife.bind(this) in the activity, source is the activity itself, and finder
     * decides how a view is searched for in it. The method runs straight through, so a failure on
     * any view stops it and leaves the fields after that one unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View viewtitle;
        // Each field takes two steps. findRequiredView fails with the quoted description when the
        // id is missing from the layout. castView fails with the same description when the view
        // does not have the field's declared type, for example if the title view were not a
        // MyTitleLayout.
        viewtitle = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(viewtitle, R.id.title, "field 'title'");
        View viewshortCode_1;
        viewshortCode_1 = finder.findRequiredView(source, R.id.shortCode_1, "field 'shortCode1'");
        target.shortCode1 = finder.castView(viewshortCode_1, R.id.shortCode_1, "field 'shortCode1'");
        View viewshortCode_2;
        viewshortCode_2 = finder.findRequiredView(source, R.id.shortCode_2, "field 'shortCode2'");
        target.shortCode2 = finder.castView(viewshortCode_2, R.id.shortCode_2, "field 'shortCode2'");
        View viewbtn_shortCode_clear;
        // The description names both the field and the method because this one view feeds two
        // bindings, so a failed lookup points at both.
        viewbtn_shortCode_clear = finder.findRequiredView(source, R.id.btn_shortCode_clear, "field 'btnShortCodeClear' and method 'shortCodeClear'");
        target.btnShortCodeClear = finder.castView(viewbtn_shortCode_clear, R.id.btn_shortCode_clear, "field 'btnShortCodeClear'");
        // DebouncingOnClickListener ignores a click that arrives before the previous one has
        // finished dispatching, so a quick double tap clears the second short-code part only once.
        viewbtn_shortCode_clear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                // target is captured by the anonymous listener, so the view keeps a reference to
                // the activity for as long as it holds this listener. unbind does not detach it.
                target.shortCodeClear();
            }
        });
        View viewshortCode_3;
        viewshortCode_3 = finder.findRequiredView(source, R.id.shortCode_3, "field 'shortCode3'");
        target.shortCode3 = finder.castView(viewshortCode_3, R.id.shortCode_3, "field 'shortCode3'");
        View viewet_station;
        viewet_station = finder.findRequiredView(source, R.id.et_station, "field 'etStation'");
        target.etStation = finder.castView(viewet_station, R.id.et_station, "field 'etStation'");
        View viewet_pitStop;
        viewet_pitStop = finder.findRequiredView(source, R.id.et_pitStop, "field 'etPitStop'");
        target.etPitStop = finder.castView(viewet_pitStop, R.id.et_pitStop, "field 'etPitStop'");
        View viewedt_goods_name;
        viewedt_goods_name = finder.findRequiredView(source, R.id.edt_goods_name, "field 'edtGoodsName'");
        target.edtGoodsName = finder.castView(viewedt_goods_name, R.id.edt_goods_name, "field 'edtGoodsName'");
        View viewedt_goods_amount;
        viewedt_goods_amount = finder.findRequiredView(source, R.id.edt_goods_amount, "field 'edtGoodsAmount'");
        target.edtGoodsAmount = finder.castView(viewedt_goods_amount, R.id.edt_goods_amount, "field 'edtGoodsAmount'");
        View viewedt_goods_volume;
        viewedt_goods_volume = finder.findRequiredView(source, R.id.edt_goods_volume, "field 'edtGoodsVolume'");
        target.edtGoodsVolume = finder.castView(viewedt_goods_volume, R.id.edt_goods_volume, "field 'edtGoodsVolume'");
        View viewedt_goods_weight;
        viewedt_goods_weight = finder.findRequiredView(source, R.id.edt_goods_weight, "field 'edtGoodsWeight'");
        target.edtGoodsWeight = finder.castView(viewedt_goods_weight, R.id.edt_goods_weight, "field 'edtGoodsWeight'");
        View viewtv_consignee_name;
        viewtv_consignee_name = finder.findRequiredView(source, R.id.tv_consignee_name, "field 'tv_consignee_name'");
        target.tv_consignee_name = finder.castView(viewtv_consignee_name, R.id.tv_consignee_name, "field 'tv_consignee_name'");
        View viewedt_consignee_phone;
        viewedt_consignee_phone = finder.findRequiredView(source, R.id.edt_consignee_phone, "field 'edtConsigneePhone'");
        target.edtConsigneePhone = finder.castView(viewedt_consignee_phone, R.id.edt_consignee_phone, "field 'edtConsigneePhone'");
        View viewtv_shipper_name;
        viewtv_shipper_name = finder.findRequiredView(source, R.id.tv_shipper_name, "field 'tv_shipper_name'");
        target.tv_shipper_name = finder.castView(viewtv_shipper_name, R.id.tv_shipper_name, "field 'tv_shipper_name'");
        View viewedt_shipper_phone;
        viewedt_shipper_phone = finder.findRequiredView(source, R.id.edt_shipper_phone, "field 'edtShipperPhone'");
        target.edtShipperPhone = finder.castView(viewedt_shipper_phone, R.id.edt_shipper_phone, "field 'edtShipperPhone'");
        View viewtv_freight_amount;
        viewtv_freight_amount = finder.findRequiredView(source, R.id.tv_freight_amount, "field 'tvFreightAmount'");
        target.tvFreightAmount = finder.castView(viewtv_freight_amount, R.id.tv_freight_amount, "field 'tvFreightAmount'");
        View viewedt_freight;
        viewedt_freight = finder.findRequiredView(source, R.id.edt_freight, "field 'edtFreight'");
        target.edtFreight = finder.castView(viewedt_freight, R.id.edt_freight, "field 'edtFreight'");
        View viewedt_advance_regular;
        viewedt_advance_regular = finder.findRequiredView(source, R.id.edt_advance_regular, "field 'edtAdvanceRegular'");
        target.edtAdvanceRegular = finder.castView(viewedt_advance_regular, R.id.edt_advance_regular, "field 'edtAdvanceRegular'");
        View viewedt_advance_Informal;
        viewedt_advance_Informal = finder.findRequiredView(source, R.id.edt_advance_Informal, "field 'edtAdvanceInformal'");
        target.edtAdvanceInformal = finder.castView(viewedt_advance_Informal, R.id.edt_advance_Informal, "field 'edtAdvanceInformal'");
        View viewedt_collection_money;
        viewedt_collection_money = finder.findRequiredView(source, R.id.edt_collection_money, "field 'edtCollectionMoney'");
        target.edtCollectionMoney = finder.castView(viewedt_collection_money, R.id.edt_collection_money, "field 'edtCollectionMoney'");
        View viewckb_useCard;
        viewckb_useCard = finder.findRequiredView(source, R.id.ckb_useCard, "field 'useCard'");
        target.useCard = finder.castView(viewckb_useCard, R.id.ckb_useCard, "field 'useCard'");
        View viewedt_identification;
        viewedt_identification = finder.findRequiredView(source, R.id.edt_identification, "field 'edtIdentification'");
        target.edtIdentification = finder.castView(viewedt_identification, R.id.edt_identification, "field 'edtIdentification'");
        View viewedt_accountname;
        viewedt_accountname = finder.findRequiredView(source, R.id.edt_accountname, "field 'edtAccountname'");
        target.edtAccountname = finder.castView(viewedt_accountname, R.id.edt_accountname, "field 'edtAccountname'");
        View viewedt_bank;
        viewedt_bank = finder.findRequiredView(source, R.id.edt_bank, "field 'edtBank'");
        target.edtBank = finder.castView(viewedt_bank, R.id.edt_bank, "field 'edtBank'");
        View viewedt_accountnumber;
        viewedt_accountnumber = finder.findRequiredView(source, R.id.edt_accountnumber, "field 'edtAccountnumber'");
        target.edtAccountnumber = finder.castView(viewedt_accountnumber, R.id.edt_accountnumber, "field 'edtAccountnumber'");
        View viewllt_bankinfo;
        viewllt_bankinfo = finder.findRequiredView(source, R.id.llt_bankinfo, "field 'lltBankinfo'");
        target.lltBankinfo = finder.castView(viewllt_bankinfo, R.id.llt_bankinfo, "field 'lltBankinfo'");
        View viewckb_receipt;
        viewckb_receipt = finder.findRequiredView(source, R.id.ckb_receipt, "field 'ckbReceipt'");
        target.ckbReceipt = finder.castView(viewckb_receipt, R.id.ckb_receipt, "field 'ckbReceipt'");
        View viewckb_notice;
        viewckb_notice = finder.findRequiredView(source, R.id.ckb_notice, "field 'ckbNotice'");
        target.ckbNotice = finder.castView(viewckb_notice, R.id.ckb_notice, "field 'ckbNotice'");
        View viewckb_doorin;
        viewckb_doorin = finder.findRequiredView(source, R.id.ckb_doorin, "field 'ckbDoorin'");
        target.ckbDoorin = finder.castView(viewckb_doorin, R.id.ckb_doorin, "field 'ckbDoorin'");
        View viewedt_remark;
        viewedt_remark = finder.findRequiredView(source, R.id.edt_remark, "field 'edtRemark'");
        target.edtRemark = finder.castView(viewedt_remark, R.id.edt_remark, "field 'edtRemark'");
        View viewtv_payment;
        // The payment label is both a field and a click target. Its handler checks that a freight
        // total exists before opening the payment split screen.
        viewtv_payment = finder.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'gotoFreightPaymentActivity'");
        target.tvPayment = finder.castView(viewtv_payment, R.id.tv_payment, "field 'tvPayment'");
        // The same debouncing applies here, so a rapid double tap starts at most one payment
        // screen.
        viewtv_payment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.gotoFreightPaymentActivity();
            }
        });
        View viewsp_salesman;
        viewsp_salesman = finder.findRequiredView(source, R.id.sp_salesman, "field 'spSalesman'");
        target.spSalesman = finder.castView(viewsp_salesman, R.id.sp_salesman, "field 'spSalesman'");
        View viewllt_expect;
        // The layout id llt_expect is stored in the field lltExcept. The spellings differ, so a
        // text search for one will not find the other.
        viewllt_expect = finder.findRequiredView(source, R.id.llt_expect, "field 'lltExcept'");
        target.lltExcept = finder.castView(viewllt_expect, R.id.llt_expect, "field 'lltExcept'");
        View viewbtn_freight;
        // The freight button opens the fee detail screen. The activity can later disable it
        // through the field assigned here, so the click binding must stay on the same view.
        viewbtn_freight = finder.findRequiredView(source, R.id.btn_freight, "field 'btn_freight' and method 'gotoFreightActivity'");
        target.btn_freight = finder.castView(viewbtn_freight, R.id.btn_freight, "field 'btn_freight'");
        // The listener is attached after the field is assigned, so by the time a click arrives,
        // the activity already holds the button it may disable.
        viewbtn_freight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.gotoFreightActivity();
            }
        });
        View viewfa_bt_choose;
        viewfa_bt_choose = finder.findRequiredView(source, R.id.fa_bt_choose, "field 'fa_bt_choose'");
        target.fa_bt_choose = finder.castView(viewfa_bt_choose, R.id.fa_bt_choose, "field 'fa_bt_choose'");
        View viewfa_idname;
        viewfa_idname = finder.findRequiredView(source, R.id.fa_idname, "field 'fa_idname'");
        target.fa_idname = finder.castView(viewfa_idname, R.id.fa_idname, "field 'fa_idname'");
        View viewfa_bt_card;
        viewfa_bt_card = finder.findRequiredView(source, R.id.fa_bt_card, "field 'fa_bt_card'");
        target.fa_bt_card = finder.castView(viewfa_bt_card, R.id.fa_bt_card, "field 'fa_bt_card'");
        View viewfa_idcard;
        viewfa_idcard = finder.findRequiredView(source, R.id.fa_idcard, "field 'fa_idcard'");
        target.fa_idcard = finder.castView(viewfa_idcard, R.id.fa_idcard, "field 'fa_idcard'");
        // The submit button has only a click binding and no field. It is kept in a local variable
        // and has no matching line in unbind.
        View view;
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                // submit sends the same option map that the title bar's save text sends, so the
                // two controls behave alike.
                target.submit();
            }
        });
    }

    /**
     * Releases the view references held by the activity so the views can be freed. After this call
     * every bound field is null, and any activity code that reads one later will throw.
     */
    @Override
    public void unbind(T target) {
        // Fields are cleared in the order they were bound, one line per field bound in bind. A
        // field added to bind needs a matching line here, or the activity keeps a reference to
        // that view.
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
        target.edtBank = null;
        target.edtAccountnumber = null;
        target.lltBankinfo = null;
        target.ckbReceipt = null;
        target.ckbNotice = null;
        target.ckbDoorin = null;
        target.edtRemark = null;
        target.tvPayment = null;
        target.spSalesman = null;
        // lltExcept is cleared under its field name, not under the layout id name llt_expect.
        target.lltExcept = null;
        target.btn_freight = null;
        target.fa_bt_choose = null;
        target.fa_idname = null;
        target.fa_bt_card = null;
        target.fa_idcard = null;
    }
}
