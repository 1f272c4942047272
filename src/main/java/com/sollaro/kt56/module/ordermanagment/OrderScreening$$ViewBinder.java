/*
 * Binds the order filter screen's views to the fields of an OrderScreening and wires click
 * handlers for the two date labels and the submit button, following ButterKnife's ViewBinder
 * contract. bind must run before the activity reads any bound field, and unbind clears those
 * fields afterwards.
 */
package com.sollaro.kt56.module.ordermanagment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollaro.kt56hf.R;

public class OrderScreening$$ViewBinder<T extends OrderScreening> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at bind time if the layout lacks the id, and castView checks the view
   * against the field's type; the description string names the field or method in those error
   * messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_consignee_name, "field 'edt_consignee_name'");
    target.edt_consignee_name = finder.castView(view, R.id.edt_consignee_name, "field 'edt_consignee_name'");
    view = finder.findRequiredView(source, R.id.edt_consignee_phone, "field 'edt_consignee_phone'");
    target.edt_consignee_phone = finder.castView(view, R.id.edt_consignee_phone, "field 'edt_consignee_phone'");
    view = finder.findRequiredView(source, R.id.tv_shipper_name, "field 'tv_shipper_name'");
    target.tv_shipper_name = finder.castView(view, R.id.tv_shipper_name, "field 'tv_shipper_name'");
    view = finder.findRequiredView(source, R.id.edt_shiperphone, "field 'edt_shiperphone'");
    target.edt_shiperphone = finder.castView(view, R.id.edt_shiperphone, "field 'edt_shiperphone'");
    view = finder.findRequiredView(source, R.id.edt_shipper_phone, "field 'edt_shipper_phone'");
    target.edt_shipper_phone = finder.castView(view, R.id.edt_shipper_phone, "field 'edt_shipper_phone'");
    view = finder.findRequiredView(source, R.id.tv_create_date_start, "field 'tv_create_date_start' and method 'showStartDate'");
    target.tv_create_date_start = finder.castView(view, R.id.tv_create_date_start, "field 'tv_create_date_start'");
    // DebouncingOnClickListener drops a second click posted before the first has been handled, so
    // a quick double tap calls showStartDate once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.showStartDate();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_create_date_end, "field 'tv_create_date_end' and method 'showEndDate'");
    target.tv_create_date_end = finder.castView(view, R.id.tv_create_date_end, "field 'tv_create_date_end'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.showEndDate();
      }
    });
    // The submit button is bound only to a method, with no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.submit();
      }
    });
  }

  /**
   * Only the seven field references are nulled; the listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.edt_consignee_name = null;
    target.edt_consignee_phone = null;
    target.tv_shipper_name = null;
    target.edt_shiperphone = null;
    target.edt_shipper_phone = null;
    target.tv_create_date_start = null;
    target.tv_create_date_end = null;
  }
}
