/*
 * Binds TransitVehicleRecordActivity's title and pullRefreshList fields. bind finds each required
 * view by id in the source, failing if it is absent, and casts it to the field's type. unbind sets
 * both fields back to null.
 */
package com.sollaro.kt56.module.transit;

import android.view.View;

import butterknife.ButterKnife;

import com.sollaro.kt56hf.R;

public class TransitVehicleRecordActivity$$ViewBinder<T extends com.sollaro.kt56.module.transit.TransitVehicleRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshList'");
    target.pullRefreshList = finder.castView(view, R.id.pull_refresh_list, "field 'pullRefreshList'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.pullRefreshList = null;
  }
}
