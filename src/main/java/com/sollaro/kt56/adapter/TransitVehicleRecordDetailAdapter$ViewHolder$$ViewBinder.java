/*
 * Finds the six required TextViews of a vehicle record detail row by resource id and stores each
 * in the matching holder field, naming that field if the layout lacks its id; unbind sets all six
 * back to null.
 */
package com.sollaro.kt56.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sollaro.kt56hf.R;

public class TransitVehicleRecordDetailAdapter$ViewHolder$$ViewBinder<T extends TransitVehicleRecordDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_short_order_code, "field 'tvShortOrderCode'");
    target.tvShortOrderCode = finder.castView(view, R.id.tv_short_order_code, "field 'tvShortOrderCode'");
    view = finder.findRequiredView(source, R.id.tv_consignee_name, "field 'tvConsigneeName'");
    target.tvConsigneeName = finder.castView(view, R.id.tv_consignee_name, "field 'tvConsigneeName'");
    view = finder.findRequiredView(source, R.id.tv_cargo_name, "field 'tvCargoName'");
    target.tvCargoName = finder.castView(view, R.id.tv_cargo_name, "field 'tvCargoName'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'tvCreateDate'");
    target.tvCreateDate = finder.castView(view, R.id.tv_create_date, "field 'tvCreateDate'");
    // The id tv_order_status goes into the field spelled tvOderStatus, the spelling this binder
    // and the adapter both use.
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOderStatus'");
    target.tvOderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOderStatus'");
  }

  /**
   * Drops the holder's references to the row views after use.
   */
  @Override public void unbind(T target) {
    target.tvShortOrderCode = null;
    target.tvConsigneeName = null;
    target.tvCargoName = null;
    target.tvRemark = null;
    target.tvCreateDate = null;
    target.tvOderStatus = null;
  }
}
