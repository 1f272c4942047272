/*
 * Binds the five text views of an arrival row and releases them again. bind looks up each view by
 * resource id in the inflated row and stores it in the matching field of the target holder. unbind
 * sets the same five fields back to null. ButterKnife reaches this class through the bind call in
 * ArrivalAdapter.ViewHolder's constructor.
 */
package com.sollaro.kt56.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollaro.kt56hf.R;

public class ArrivalAdapter$ViewHolder$$ViewBinder<T extends ArrivalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_short_order_code, "field 'tvShortOrderCode'");
    target.tvShortOrderCode = finder.castView(view, R.id.tv_short_order_code, "field 'tvShortOrderCode'");
    view = finder.findRequiredView(source, R.id.tv_consignee, "field 'tvConsignee'");
    target.tvConsignee = finder.castView(view, R.id.tv_consignee, "field 'tvConsignee'");
    view = finder.findRequiredView(source, R.id.tv_consignee_info, "field 'tvConsigneeName'");
    target.tvConsigneeName = finder.castView(view, R.id.tv_consignee_info, "field 'tvConsigneeName'");
    view = finder.findRequiredView(source, R.id.tv_cargo_info, "field 'tvCargoInfo'");
    target.tvCargoInfo = finder.castView(view, R.id.tv_cargo_info, "field 'tvCargoInfo'");
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'tvCreateDate'");
    target.tvCreateDate = finder.castView(view, R.id.tv_create_date, "field 'tvCreateDate'");
  }

  /**
   * Clears exactly the fields that bind set, so the holder no longer holds the row's views.
   */
  @Override public void unbind(T target) {
    target.tvShortOrderCode = null;
    target.tvConsignee = null;
    target.tvConsigneeName = null;
    target.tvCargoInfo = null;
    target.tvCreateDate = null;
  }
}
