/*
 * Wires the views of a BTSetActivity layout to its fields and callbacks. Choosing a spinner item
 * calls spSelect with that item's position, and a click on the connect button calls connect
 * through a DebouncingOnClickListener. unbind clears the three view fields.
 */
package com.sollaro.kt56.module.print;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollaro.kt56hf.R;

public class BTSetActivity$$ViewBinder<T extends BTSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.sp_btname, "field 'spBtname' and method 'spSelect'");
    target.spBtname = finder.castView(view, R.id.sp_btname, "field 'spBtname'");
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // Only the position p2 is passed on to spSelect; the row view and row id are dropped.
      @Override
      public void onItemSelected(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.spSelect(p2);
      }

      // An emptied selection does nothing, so edtBtmac and printName keep their last values.
      @Override
      public void onNothingSelected(
        AdapterView<?> p0
      ) {

      }
    });
    view = finder.findRequiredView(source, R.id.edt_btmac, "field 'edtBtmac'");
    target.edtBtmac = finder.castView(view, R.id.edt_btmac, "field 'edtBtmac'");
    view = finder.findRequiredView(source, R.id.button_btcon, "method 'connect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.connect();
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.spBtname = null;
    target.edtBtmac = null;
  }
}
