/*
 * Wires PrintViewActivtiy's annotated fields to the views of its layout and hooks its two buttons
 * to the activity's handlers. bind looks up each id in source through the Finder, casts the view
 * to the field's declared type and stores it on target, and unbind later nulls those same fields.
 * bind has to run after the layout is set and before any field is read. The field list in bind and
 * the one in unbind must be kept in step whenever the layout or the activity's fields change.
 */
package com.sollaro.kt56.module.print;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollaro.kt56hf.R;

/**
 * The binder is parameterised on T, so it also serves subclasses of the activity; every field it
 * writes must be at least package-visible on PrintViewActivtiy.
 */
public class PrintViewActivtiy$$ViewBinder<T extends PrintViewActivtiy> implements ButterKnife.ViewBinder<T> {
  /**
   * Here source is the activity itself, since ButterKnife.bind(this) passes it as both target and
   * source. A missing id makes findRequiredView throw, and the quoted description in the message
   * names the field that failed.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused to hold each looked-up view just long enough to cast it or attach a
    // listener.
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_cargo_code, "field 'tvCargoCode'");
    target.tvCargoCode = finder.castView(view, R.id.tv_cargo_code, "field 'tvCargoCode'");
    view = finder.findRequiredView(source, R.id.tv_cargo_info, "field 'tvCargoInfo'");
    target.tvCargoInfo = finder.castView(view, R.id.tv_cargo_info, "field 'tvCargoInfo'");
    view = finder.findRequiredView(source, R.id.tv_consignee, "field 'tvConsignee'");
    target.tvConsignee = finder.castView(view, R.id.tv_consignee, "field 'tvConsignee'");
    view = finder.findRequiredView(source, R.id.tv_shipper, "field 'tvShipper'");
    target.tvShipper = finder.castView(view, R.id.tv_shipper, "field 'tvShipper'");
    view = finder.findRequiredView(source, R.id.tv_freight_amount, "field 'tvFreightAmount'");
    target.tvFreightAmount = finder.castView(view, R.id.tv_freight_amount, "field 'tvFreightAmount'");
    view = finder.findRequiredView(source, R.id.tv_freight_fee, "field 'tvFreightFee'");
    target.tvFreightFee = finder.castView(view, R.id.tv_freight_fee, "field 'tvFreightFee'");
    view = finder.findRequiredView(source, R.id.tv_delivery_charge, "field 'tvDeliveryCharge'");
    target.tvDeliveryCharge = finder.castView(view, R.id.tv_delivery_charge, "field 'tvDeliveryCharge'");
    view = finder.findRequiredView(source, R.id.tv_bill_money, "field 'tvBillMoney'");
    target.tvBillMoney = finder.castView(view, R.id.tv_bill_money, "field 'tvBillMoney'");
    view = finder.findRequiredView(source, R.id.tv_discounted_money, "field 'tvDiscountedMoney'");
    target.tvDiscountedMoney = finder.castView(view, R.id.tv_discounted_money, "field 'tvDiscountedMoney'");
    view = finder.findRequiredView(source, R.id.tv_discounted, "field 'tvDiscounted'");
    target.tvDiscounted = finder.castView(view, R.id.tv_discounted, "field 'tvDiscounted'");
    view = finder.findRequiredView(source, R.id.tv_money_other, "field 'tvMoneyOther'");
    target.tvMoneyOther = finder.castView(view, R.id.tv_money_other, "field 'tvMoneyOther'");
    view = finder.findRequiredView(source, R.id.tv_onget, "field 'tvOnget'");
    target.tvOnget = finder.castView(view, R.id.tv_onget, "field 'tvOnget'");
    view = finder.findRequiredView(source, R.id.tv_cash, "field 'tvCash'");
    target.tvCash = finder.castView(view, R.id.tv_cash, "field 'tvCash'");
    view = finder.findRequiredView(source, R.id.tv_onback, "field 'tvOnback'");
    target.tvOnback = finder.castView(view, R.id.tv_onback, "field 'tvOnback'");
    view = finder.findRequiredView(source, R.id.tv_advance_regular, "field 'tvAdvanceRegular'");
    target.tvAdvanceRegular = finder.castView(view, R.id.tv_advance_regular, "field 'tvAdvanceRegular'");
    view = finder.findRequiredView(source, R.id.tv_advance_Informal, "field 'tvAdvanceInformal'");
    target.tvAdvanceInformal = finder.castView(view, R.id.tv_advance_Informal, "field 'tvAdvanceInformal'");
    view = finder.findRequiredView(source, R.id.tv_collection_money, "field 'tvCollectionMoney'");
    target.tvCollectionMoney = finder.castView(view, R.id.tv_collection_money, "field 'tvCollectionMoney'");
    view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'");
    target.tvAccountName = finder.castView(view, R.id.tv_account_name, "field 'tvAccountName'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank'");
    target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
    view = finder.findRequiredView(source, R.id.tv_account_number, "field 'tvAccountNumber'");
    target.tvAccountNumber = finder.castView(view, R.id.tv_account_number, "field 'tvAccountNumber'");
    // lltBankInfo, llt_collection and lltOtherService are LinearLayout containers whose visibility
    // the activity toggles. castView checks the view against the field type, so a view of another
    // type under the same id makes binding fail.
    view = finder.findRequiredView(source, R.id.llt_bank_info, "field 'lltBankInfo'");
    target.lltBankInfo = finder.castView(view, R.id.llt_bank_info, "field 'lltBankInfo'");
    view = finder.findRequiredView(source, R.id.tv_receipt, "field 'tvReceipt'");
    target.tvReceipt = finder.castView(view, R.id.tv_receipt, "field 'tvReceipt'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    view = finder.findRequiredView(source, R.id.tv_doorin, "field 'tvDoorin'");
    target.tvDoorin = finder.castView(view, R.id.tv_doorin, "field 'tvDoorin'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_cargo_status, "field 'tvCargoStatus'");
    target.tvCargoStatus = finder.castView(view, R.id.tv_cargo_status, "field 'tvCargoStatus'");
    view = finder.findRequiredView(source, R.id.tv_consignee_area, "field 'tvConsigneeArea'");
    target.tvConsigneeArea = finder.castView(view, R.id.tv_consignee_area, "field 'tvConsigneeArea'");
    view = finder.findRequiredView(source, R.id.llt_collection, "field 'llt_collection'");
    target.llt_collection = finder.castView(view, R.id.llt_collection, "field 'llt_collection'");
    view = finder.findRequiredView(source, R.id.lltOtherService, "field 'lltOtherService'");
    target.lltOtherService = finder.castView(view, R.id.lltOtherService, "field 'lltOtherService'");
    // btn_submit is both a field and a click target, so one lookup serves both, and its
    // description names the field and the method.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'btn_goprint'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    // DebouncingOnClickListener drops a click that follows another too closely, which keeps a fast
    // double tap from calling btn_goprint twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_goprint();
      }
    });
    // btn_goback gets only a listener and no field, which is why unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.btn_goback, "method 'goback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback();
      }
    });
  }

  /**
   * Drops the activity's references to every view bound above so they can be collected once the
   * activity is gone. The click listeners stay attached to their views, and every field is null
   * again after this call.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.tvCargoCode = null;
    target.tvCargoInfo = null;
    target.tvConsignee = null;
    target.tvShipper = null;
    target.tvFreightAmount = null;
    target.tvFreightFee = null;
    target.tvDeliveryCharge = null;
    target.tvBillMoney = null;
    target.tvDiscountedMoney = null;
    target.tvDiscounted = null;
    target.tvMoneyOther = null;
    target.tvOnget = null;
    target.tvCash = null;
    target.tvOnback = null;
    target.tvAdvanceRegular = null;
    target.tvAdvanceInformal = null;
    target.tvCollectionMoney = null;
    target.tvAccountName = null;
    target.tvBank = null;
    target.tvAccountNumber = null;
    target.lltBankInfo = null;
    target.tvReceipt = null;
    target.tvNotice = null;
    target.tvDoorin = null;
    target.tvRemark = null;
    target.tvCargoStatus = null;
    target.tvConsigneeArea = null;
    target.llt_collection = null;
    target.lltOtherService = null;
    target.btn_submit = null;
  }
}
