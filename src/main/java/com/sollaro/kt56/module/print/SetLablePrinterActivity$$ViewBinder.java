/*
 * Attaches SetLablePrinterActivity's four annotated fields to their views by id and sends clicks
 * on btn_submit to submit; unbind nulls those fields. btn_submit has no field, so it is looked up
 * only to attach the debounced listener and needs no clearing.
 */
package com.sollaro.kt56.module.print;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollaro.kt56hf.R;

public class SetLablePrinterActivity$$ViewBinder<T extends SetLablePrinterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view of the wrong type, fails here with the quoted field name in the
    // message.
    view = finder.findRequiredView(source, R.id.edt_ip, "field 'edt_ip'");
    target.edt_ip = finder.castView(view, R.id.edt_ip, "field 'edt_ip'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_type, "field 'et_type'");
    target.et_type = finder.castView(view, R.id.et_type, "field 'et_type'");
    view = finder.findRequiredView(source, R.id.llt_ipinfo, "field 'llt_ipinfo'");
    target.llt_ipinfo = finder.castView(view, R.id.llt_ipinfo, "field 'llt_ipinfo'");
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.edt_ip = null;
    target.title = null;
    target.et_type = null;
    target.llt_ipinfo = null;
  }
}
