/*
 * Looks up each required TextView of an order row by its resource id and stores it in the matching
 * ViewHolder field, then clears those fields again on unbind. findRequiredView fails with the
 * quoted field description when the row layout lacks an id, so the layout must contain all five
 * ids.
 */
package com.sollaro.kt56.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sollaro.kt56hf.R;

public class OrderManagementAdapter$ViewHolder$$ViewBinder<T extends OrderManagementAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_short_order_code, "field 'tvShortOrderCode'");
    target.tvShortOrderCode = finder.castView(view, R.id.tv_short_order_code, "field 'tvShortOrderCode'");
    view = finder.findRequiredView(source, R.id.tv_consignee, "field 'tvConsignee'");
    target.tvConsignee = finder.castView(view, R.id.tv_consignee, "field 'tvConsignee'");
    // The id tv_consignee_info feeds the field tvConsigneeName, which the adapter fills with both
    // the consignee name and phone.
    view = finder.findRequiredView(source, R.id.tv_consignee_info, "field 'tvConsigneeName'");
    target.tvConsigneeName = finder.castView(view, R.id.tv_consignee_info, "field 'tvConsigneeName'");
    view = finder.findRequiredView(source, R.id.tv_cargo_info, "field 'tvCargoInfo'");
    target.tvCargoInfo = finder.castView(view, R.id.tv_cargo_info, "field 'tvCargoInfo'");
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'tvCreateDate'");
    target.tvCreateDate = finder.castView(view, R.id.tv_create_date, "field 'tvCreateDate'");
  }

  /**
   * Nulls every field set in bind, so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.tvShortOrderCode = null;
    target.tvConsignee = null;
    target.tvConsigneeName = null;
    target.tvCargoInfo = null;
    target.tvCreateDate = null;
  }
}
