/*
 * Finds the three required TextViews of a vehicle record row by resource id and stores them in the
 * holder's fields, naming the field in the failure if the layout lacks an id; unbind sets all
 * three back to null.
 */
package com.sollaro.kt56.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sollaro.kt56hf.R;

public class TransitVehicleRecordAdapter$ViewHolder$$ViewBinder<T extends TransitVehicleRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_shipper, "field 'tvShipper'");
    target.tvShipper = finder.castView(view, R.id.tv_shipper, "field 'tvShipper'");
    view = finder.findRequiredView(source, R.id.tv_no_complete_count, "field 'tvNoCompleteCount'");
    target.tvNoCompleteCount = finder.castView(view, R.id.tv_no_complete_count, "field 'tvNoCompleteCount'");
    view = finder.findRequiredView(source, R.id.tv_deliver_time, "field 'tvDeliverTime'");
    target.tvDeliverTime = finder.castView(view, R.id.tv_deliver_time, "field 'tvDeliverTime'");
  }

  /**
   * Clears exactly the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.tvShipper = null;
    target.tvNoCompleteCount = null;
    target.tvDeliverTime = null;
  }
}
