/*
 * Generated ButterKnife binder for ArrivalLibsActivity. bind looks up the title bar, the
 * pull-to-refresh list and the search box in the inflated layout and assigns them to the
 * activity's package-visible fields. It then wires the scan button and the search icon to scan and
 * searchOn through debounced click listeners. unbind clears the three view fields.
 */
package com.sollaro.kt56.module.ordermanagment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56hf.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ArrivalLibsActivity$$ViewBinder<T extends ArrivalLibsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // missing any of these views fails at bind time.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshList'");
    target.pullRefreshList = finder.castView(view, R.id.pull_refresh_list, "field 'pullRefreshList'");
    view = finder.findRequiredView(source, R.id.et_search_text, "field 'et_search_text'");
    target.et_search_text = finder.castView(view, R.id.et_search_text, "field 'et_search_text'");
    view = finder.findRequiredView(source, R.id.btn_scan, "method 'scan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.scan();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "method 'searchOn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchOn();
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.pullRefreshList = null;
    target.et_search_text = null;
  }
}
