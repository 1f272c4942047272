/*
 * Binds MainActivity's views from a source object: pager and indicator are looked up by id, cast
 * to their field types and assigned, and each of six menu tiles gets a click listener that calls
 * the matching activity method. Every lookup is required, so a layout lacking any of these ids
 * fails when bind runs. unbind clears only the two view fields; the click listeners stay on their
 * views.
 */
package com.sollaro.kt56.module.main;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollaro.kt56.widget.viewpagerindicator.CirclePageIndicator;
import com.sollaro.kt56hf.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.llt_record, "method 'gotoRecord'");
    // DebouncingOnClickListener drops further clicks on debounced views until the main thread runs
    // its next posted task, so a fast double tap triggers gotoRecord once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.gotoRecord();
      }
    });
    view = finder.findRequiredView(source, R.id.llt_online_order, "method 'gotoOnLineOrderList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.gotoOnLineOrderList();
      }
    });
    view = finder.findRequiredView(source, R.id.llt_order_management, "method 'gotoOrderManagement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.gotoOrderManagement();
      }
    });
    view = finder.findRequiredView(source, R.id.llt_transfer_order, "method 'gotoTransfer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.gotoTransfer();
      }
    });
    view = finder.findRequiredView(source, R.id.llt_personal_center, "method 'gotoPersonalCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.gotoPersonalCenter();
      }
    });
    view = finder.findRequiredView(source, R.id.llt_service, "method 'callService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.callService();
      }
    });
  }

  @Override public void unbind(T target) {
    target.pager = null;
    target.indicator = null;
  }
}
