/*
 * Connects the personal center layout to PersonalCenterActivity under ButterKnife's ViewBinder
 * contract. Four views are stored in fields, and six rows get click listeners that each call one
 * activity method. The single view variable is reused for every lookup, so each listener is
 * attached right after its own lookup.
 */
package com.sollaro.kt56.module.personalcenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollaro.kt56hf.R;

public class PersonalCenterActivity$$ViewBinder<T extends PersonalCenterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails here with a
   * message naming the field or method.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tv_username'");
    target.tv_username = finder.castView(view, R.id.tv_username, "field 'tv_username'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
    // Rows that only trigger an action get no field or cast; the looked-up view is used just to
    // attach the listener.
    view = finder.findRequiredView(source, R.id.tv_init_short_order_code, "method 'InitShortOrderCode'");
    // Debouncing drops a repeat click posted before the first is handled, so a double tap does not
    // open two reset dialogs or start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.InitShortOrderCode();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_set_lableprinter, "method 'tv_set_lableprinter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.tv_set_lableprinter();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_authentication, "method 'gotoAuthentication'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.gotoAuthentication();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_version, "method 'gotoCheckVersion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.gotoCheckVersion();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about, "method 'gotoAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.gotoAbout();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_call_service_center, "method 'callServiceCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.callServiceCenter();
      }
    });
  }

  /**
   * Clears the four field references only; the six click listeners remain on their views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.imgHead = null;
    target.tv_username = null;
    target.tv_version = null;
  }
}
