/*
 * Wires the views of a QRCodeActivity to its fields and click handlers. bind finds each required
 * view by id in the source, casts it to the field's type and stores it on the target. It also
 * attaches debounced click listeners that call shortCodeClear and submit. unbind sets the view
 * fields back to null.
 */
package com.sollaro.kt56.module.record;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56.widget.dropedittext.DropEditText;
import com.sollaro.kt56hf.R;

public class QRCodeActivity$$ViewBinder<T extends QRCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This view is needed both as a field and as a click target, so it is kept in view for the
    // listener below. The description string names the field and method in ButterKnife's error
    // when the id is missing.
    view = finder.findRequiredView(source, R.id.btn_shortCode_clear, "field 'btnShortCodeClear' and method 'shortCodeClear'");
    target.btnShortCodeClear = finder.castView(view, R.id.btn_shortCode_clear, "field 'btnShortCodeClear'");
    // DebouncingOnClickListener drops further clicks until the main thread posts its reset, so a
    // quick double tap runs shortCodeClear only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shortCodeClear();
      }
    });
    // Each field is found and cast in one step. A missing view or a type mismatch raises
    // ButterKnife's error, which names the field.
    target.edtFreight = finder.castView(finder.findRequiredView(source, R.id.edt_freight, "field 'edtFreight'"), R.id.edt_freight, "field 'edtFreight'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.etStation = finder.castView(finder.findRequiredView(source, R.id.et_station, "field 'etStation'"), R.id.et_station, "field 'etStation'");
    target.etPitStop = finder.castView(finder.findRequiredView(source, R.id.et_pitStop, "field 'etPitStop'"), R.id.et_pitStop, "field 'etPitStop'");
    target.edtGoodsAmount = finder.castView(finder.findRequiredView(source, R.id.edt_goods_amount, "field 'edtGoodsAmount'"), R.id.edt_goods_amount, "field 'edtGoodsAmount'");
    target.shortCode1 = finder.castView(finder.findRequiredView(source, R.id.shortCode_1, "field 'shortCode1'"), R.id.shortCode_1, "field 'shortCode1'");
    target.shortCode2 = finder.castView(finder.findRequiredView(source, R.id.shortCode_2, "field 'shortCode2'"), R.id.shortCode_2, "field 'shortCode2'");
    target.shortCode3 = finder.castView(finder.findRequiredView(source, R.id.shortCode_3, "field 'shortCode3'"), R.id.shortCode_3, "field 'shortCode3'");
    target.edtRemark = finder.castView(finder.findRequiredView(source, R.id.edt_remark, "field 'edtRemark'"), R.id.edt_remark, "field 'edtRemark'");
    // The print button is bound only for its click handler and is never stored on the target, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_print_order, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit();
      }
    });
  }

  /**
   * Only the stored field references are cleared here; the listeners already set on the views stay
   * in place.
   */
  @Override public void unbind(T target) {
    target.btnShortCodeClear = null;
    target.edtFreight = null;
    target.title = null;
    target.etStation = null;
    target.etPitStop = null;
    target.edtGoodsAmount = null;
    target.shortCode1 = null;
    target.shortCode2 = null;
    target.shortCode3 = null;
    target.edtRemark = null;
  }
}
