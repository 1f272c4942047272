/*
 * Generated ButterKnife binder for OrderManagementActivity. bind finds the two search labels, the
 * title bar, the pull-to-refresh list and the search box, stores each in the activity's matching
 * field and attaches debounced click listeners. Clicks on text_search1 and on the title both go to
 * onViewClicked with the clicked view, which dispatches on its id. Clicks on text_search go to
 * searchOn. unbind clears all five fields.
 */
package com.sollaro.kt56.module.ordermanagment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56hf.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OrderManagementActivity$$ViewBinder<T extends OrderManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted description if the id is absent from the layout,
    // so every bound view must exist.
    view = finder.findRequiredView(source, R.id.text_search1, "field 'ivSearch1' and method 'onViewClicked'");
    target.ivSearch1 = finder.castView(view, R.id.text_search1, "field 'ivSearch1'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_search, "field 'ivSearch' and method 'searchOn'");
    target.ivSearch = finder.castView(view, R.id.text_search, "field 'ivSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchOn();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshList'");
    target.pullRefreshList = finder.castView(view, R.id.pull_refresh_list, "field 'pullRefreshList'");
    view = finder.findRequiredView(source, R.id.et_search_text, "field 'et_search_text'");
    target.et_search_text = finder.castView(view, R.id.et_search_text, "field 'et_search_text'");
  }

  @Override public void unbind(T target) {
    target.ivSearch1 = null;
    target.ivSearch = null;
    target.title = null;
    target.pullRefreshList = null;
    target.et_search_text = null;
  }
}
