/*
 * Wires the views of a BTPrinterActivity layout to the activity's fields and sends button clicks
 * to its methods. bind looks up each view in source and stores the cast view in the matching
 * field. For the buttons it also sets a DebouncingOnClickListener that calls print, back, del,
 * btn_setLablePrinter or printLable. unbind clears the same fields, so it only makes sense after
 * bind.
 */
package com.sollaro.kt56.module.print;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollaro.kt56hf.R;

public class BTPrinterActivity$$ViewBinder<T extends BTPrinterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws with the given description when the id is not in source, so
   * binding stops at the first missing view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.btn_print_order, "field 'btnPrintOrder' and method 'print'");
    target.btnPrintOrder = finder.castView(view, R.id.btn_print_order, "field 'btnPrintOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.print();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'back'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.edt_label_amount, "field 'edtLabelAmount'");
    target.edtLabelAmount = finder.castView(view, R.id.edt_label_amount, "field 'edtLabelAmount'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.btn_del, "field 'btn_del' and method 'del'");
    target.btn_del = finder.castView(view, R.id.btn_del, "field 'btn_del'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.del();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_setLablePrinter, "field 'btn_setLablePrinter' and method 'btn_setLablePrinter'");
    target.btn_setLablePrinter = finder.castView(view, R.id.btn_setLablePrinter, "field 'btn_setLablePrinter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.btn_setLablePrinter();
      }
    });
    // The print-label button is only given a click listener and is kept in no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_print_lable, "method 'printLable'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.printLable();
      }
    });
  }

  /**
   * Only the seven fields set in bind are nulled; the click listeners stay set on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.btnPrintOrder = null;
    target.btnBack = null;
    target.edtLabelAmount = null;
    target.tvMessage = null;
    target.btn_del = null;
    target.btn_setLablePrinter = null;
  }
}
