/*
 * Wires the views of a RecordActivity screen into that activity's fields and connects four views'
 * clicks to its methods. bind walks a fixed list of resource ids. For each one it asks the Finder
 * for the view under source, casts it to the field's declared type and stores it on target. For
 * clickable views it also attaches a listener that calls back into target. unbind later sets the
 * stored fields back to null, so bind has to run before the activity touches any of these fields,
 * and each field reads as null again once unbind has run.
 */
package com.sollaro.kt56.module.record;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56.widget.nicespinner.NiceSpinner;
import com.sollaro.kt56hf.R;

/**
 * The type parameter lets the same binder serve RecordActivity or any subclass of it, since every
 * access goes through target's inherited fields and methods.
 */
public class RecordActivity$$ViewBinder<T extends RecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required: if the layout searched through source lacks one of these ids,
   * findRequiredView throws with the quoted description, so bind stops part-way with the earlier
   * fields already set. target is final because the anonymous click listeners below capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, so each listener must be attached before the next
    // findRequiredView replaces the value.
    View view;
    view = finder.findRequiredView(source, R.id.sv_scrollView, "field 'sv_scrollView'");
    // castView takes its result type from the field being assigned, so a view whose class does not
    // fit the field fails here at bind time instead of at first use. The description string only
    // feeds the error message.
    target.sv_scrollView = finder.castView(view, R.id.sv_scrollView, "field 'sv_scrollView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.shortCode_1, "field 'shortCode1'");
    target.shortCode1 = finder.castView(view, R.id.shortCode_1, "field 'shortCode1'");
    view = finder.findRequiredView(source, R.id.shortCode_2, "field 'shortCode2'");
    target.shortCode2 = finder.castView(view, R.id.shortCode_2, "field 'shortCode2'");
    // This id backs both a field and a click handler, so the description names both in case the
    // view is absent.
    view = finder.findRequiredView(source, R.id.btn_shortCode_clear, "field 'btnShortCodeClear' and method 'shortCodeClear'");
    target.btnShortCodeClear = finder.castView(view, R.id.btn_shortCode_clear, "field 'btnShortCodeClear'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // being handled, so rapid repeated taps do not queue several shortCodeClear calls. The
    // listener holds target for as long as the view keeps it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.shortCodeClear();
      }
    });
    // From here on each id is paired with its field one by one; the order of lookups only decides
    // which missing view is reported first.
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
    view = finder.findRequiredView(source, R.id.edt_advance_regular, "field 'edtAdvanceRegular'");
    target.edtAdvanceRegular = finder.castView(view, R.id.edt_advance_regular, "field 'edtAdvanceRegular'");
    view = finder.findRequiredView(source, R.id.edt_advance_Informal, "field 'edtAdvanceInformal'");
    target.edtAdvanceInformal = finder.castView(view, R.id.edt_advance_Informal, "field 'edtAdvanceInformal'");
    view = finder.findRequiredView(source, R.id.edt_goods_volume, "field 'edtGoodsVolume'");
    target.edtGoodsVolume = finder.castView(view, R.id.edt_goods_volume, "field 'edtGoodsVolume'");
    view = finder.findRequiredView(source, R.id.edt_goods_weight, "field 'edtGoodsWeight'");
    target.edtGoodsWeight = finder.castView(view, R.id.edt_goods_weight, "field 'edtGoodsWeight'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'll_search'");
    target.ll_search = finder.castView(view, R.id.ll_search, "field 'll_search'");
    view = finder.findRequiredView(source, R.id.ll_search2, "field 'll_search2'");
    target.ll_search2 = finder.castView(view, R.id.ll_search2, "field 'll_search2'");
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
    view = finder.findRequiredView(source, R.id.edt_collection_money, "field 'edtCollectionMoney'");
    target.edtCollectionMoney = finder.castView(view, R.id.edt_collection_money, "field 'edtCollectionMoney'");
    view = finder.findRequiredView(source, R.id.edt_accountname, "field 'edtAccountname'");
    target.edtAccountname = finder.castView(view, R.id.edt_accountname, "field 'edtAccountname'");
    // Only the reference is stored; no adapter, text, selection or checked state of any bound view
    // is set in this binder.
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
    // tvPayment is both kept in a field and made clickable, and tapping it calls
    // gotoFreightPaymentActivity on target through the same debounced listener.
    view = finder.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'gotoFreightPaymentActivity'");
    target.tvPayment = finder.castView(view, R.id.tv_payment, "field 'tvPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.gotoFreightPaymentActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.ckb_useCard, "field 'useCard'");
    target.useCard = finder.castView(view, R.id.ckb_useCard, "field 'useCard'");
    view = finder.findRequiredView(source, R.id.edt_identification, "field 'edtIdentification'");
    target.edtIdentification = finder.castView(view, R.id.edt_identification, "field 'edtIdentification'");
    view = finder.findRequiredView(source, R.id.sp_salesman, "field 'spSalesman'");
    target.spSalesman = finder.castView(view, R.id.sp_salesman, "field 'spSalesman'");
    // The resource id and the field are spelled differently here, so renaming either one means
    // updating this pair of lines together.
    view = finder.findRequiredView(source, R.id.llt_expect, "field 'lltExcept'");
    target.lltExcept = finder.castView(view, R.id.llt_expect, "field 'lltExcept'");
    view = finder.findRequiredView(source, R.id.spin_payType, "field 'spin_payType'");
    target.spin_payType = finder.castView(view, R.id.spin_payType, "field 'spin_payType'");
    view = finder.findRequiredView(source, R.id.shou_idcard, "field 'shou_idcard'");
    target.shou_idcard = finder.castView(view, R.id.shou_idcard, "field 'shou_idcard'");
    view = finder.findRequiredView(source, R.id.fa_idcard, "field 'fa_idcard'");
    target.fa_idcard = finder.castView(view, R.id.fa_idcard, "field 'fa_idcard'");
    view = finder.findRequiredView(source, R.id.shou_bt_card, "field 'shou_bt_card'");
    target.shou_bt_card = finder.castView(view, R.id.shou_bt_card, "field 'shou_bt_card'");
    view = finder.findRequiredView(source, R.id.fa_bt_card, "field 'fa_bt_card'");
    target.fa_bt_card = finder.castView(view, R.id.fa_bt_card, "field 'fa_bt_card'");
    view = finder.findRequiredView(source, R.id.shou_bt_choose, "field 'shou_bt_choose'");
    target.shou_bt_choose = finder.castView(view, R.id.shou_bt_choose, "field 'shou_bt_choose'");
    view = finder.findRequiredView(source, R.id.fa_bt_choose, "field 'fa_bt_choose'");
    target.fa_bt_choose = finder.castView(view, R.id.fa_bt_choose, "field 'fa_bt_choose'");
    view = finder.findRequiredView(source, R.id.fa_idname, "field 'fa_idname'");
    target.fa_idname = finder.castView(view, R.id.fa_idname, "field 'fa_idname'");
    view = finder.findRequiredView(source, R.id.fa_bt_card_nfc, "field 'fa_bt_card_nfc'");
    target.fa_bt_card_nfc = finder.castView(view, R.id.fa_bt_card_nfc, "field 'fa_bt_card_nfc'");
    // btn_submit and btn_freight are looked up only to attach listeners, and no field keeps them,
    // so unbind has no field of theirs to reset.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.submit();
      }
    });
    // Tapping btn_freight calls gotoFreightActivity, and as with submit the view must exist in the
    // layout or bind throws here.
    view = finder.findRequiredView(source, R.id.btn_freight, "method 'gotoFreightActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.gotoFreightActivity();
      }
    });
  }

  /**
   * Resets each field that bind assigned to null, in the same order, so the activity stops holding
   * these views once its layout is torn down, and any later read of them yields null. It touches
   * only fields; the listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.sv_scrollView = null;
    target.title = null;
    target.shortCode1 = null;
    target.shortCode2 = null;
    target.btnShortCodeClear = null;
    target.shortCode3 = null;
    target.etStation = null;
    target.etPitStop = null;
    target.edtGoodsName = null;
    target.edtGoodsAmount = null;
    target.edtAdvanceRegular = null;
    target.edtAdvanceInformal = null;
    target.edtGoodsVolume = null;
    target.edtGoodsWeight = null;
    target.ll_search = null;
    target.ll_search2 = null;
    target.tv_consignee_name = null;
    target.edtConsigneePhone = null;
    target.tv_shipper_name = null;
    target.edtShipperPhone = null;
    target.tvFreightAmount = null;
    target.edtFreight = null;
    target.edtCollectionMoney = null;
    target.edtAccountname = null;
    target.spin_bank = null;
    target.edtAccountnumber = null;
    target.lltBankinfo = null;
    target.ckbReceipt = null;
    target.ckbNotice = null;
    target.ckbDoorin = null;
    target.edtRemark = null;
    target.tvPayment = null;
    target.useCard = null;
    target.edtIdentification = null;
    target.spSalesman = null;
    target.lltExcept = null;
    target.spin_payType = null;
    target.shou_idcard = null;
    target.fa_idcard = null;
    target.shou_bt_card = null;
    target.fa_bt_card = null;
    target.shou_bt_choose = null;
    target.fa_bt_choose = null;
    target.fa_idname = null;
    target.fa_bt_card_nfc = null;
  }
}
