/*
 * Connects OrderDetailActivtiy's annotated view fields and click handlers to the views of an
 * inflated layout, and clears those fields again. bind looks up each view by resource id through
 * the Finder, casts it to the field's declared type and stores it on the target. It then attaches
 * debounced click listeners that forward to the activity's editOrder, del and printLable methods.
 * unbind nulls every field that bind assigned, so the activity no longer holds view references
 * after teardown.
 */
package com.sollaro.kt56.module.ordermanagment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollaro.kt56hf.R;

/**
 * A view injector for {@link com.sollaro.kt56.module.ordermanagment.OrderDetailActivtiy}.
 */
public class OrderDetailActivtiy$$ViewBinder<T extends com.sollaro.kt56.module.ordermanagment.OrderDetailActivtiy> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup passes a description naming the field (and method, if any), so a missing view or
     * a wrong type is reported by name. findRequiredView fails instead of returning null, so every
     * id listed here must exist in the layout that source refers to.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One holder is reused for every lookup; it keeps each found view only until that view is
        // cast into its field or given a listener.
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        // castView converts the found View to the field's own type, here MyTitleLayout, so the
        // assignment needs no explicit cast.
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
        view = finder.findRequiredView(source, R.id.tv_deduct, "field 'tvDeduct'");
        target.tvDeduct = finder.castView(view, R.id.tv_deduct, "field 'tvDeduct'");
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
        // This is the only field besides lltCZ that is typed as a LinearLayout, and the cast
        // follows the field's type.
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
        // The description names both the field and the method because this one view supplies the
        // btnEdit field and is also the click source for editOrder.
        view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'editOrder'");
        target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
        // DebouncingOnClickListener collapses rapid repeated taps into a single doClick, so a
        // double tap opens the edit screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.editOrder();
            }
        });
        view = finder.findRequiredView(source, R.id.llt_cz, "field 'lltCZ'");
        target.lltCZ = finder.castView(view, R.id.llt_cz, "field 'lltCZ'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        // The same view becomes the btn_del field and the trigger for del, which asks for
        // confirmation before anything is sent.
        view = finder.findRequiredView(source, R.id.btn_del, "field 'btn_del' and method 'del'");
        target.btn_del = finder.castView(view, R.id.btn_del, "field 'btn_del'");
        // The debounce stops a quick double tap from stacking two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.del();
            }
        });
        // The print button is bound only to a method and has no field, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.btn_print_lable, "method 'printLable'");
        // The listener keeps target captured, so a tap after unbind still reaches printLable on
        // the same activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.printLable();
            }
        });
    }

    /**
     * Clears exactly the fields that bind assigned. The listeners set in bind stay on their views,
     * and the views themselves are not touched.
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
        target.tvDeduct = null;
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
        target.btnEdit = null;
        target.lltCZ = null;
        target.tvDate = null;
        target.btn_del = null;
    }
}
