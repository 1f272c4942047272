/*
 * Binds OnlineOrderListActivity's title bar and pull-to-refresh list by id, casting each found
 * view to its field's type; both lookups are required, so a layout lacking either id fails when
 * bind runs. unbind sets the two fields back to null.
 */
package com.sollaro.kt56.module.onlineorder;

import android.view.View;

import butterknife.ButterKnife;

import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56hf.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OnlineOrderListActivity$$ViewBinder<T extends OnlineOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.<MyTitleLayout>castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshList'");
    target.pullRefreshList = finder.<PullToRefreshListView>castView(view, R.id.pull_refresh_list, "field 'pullRefreshList'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.pullRefreshList = null;
  }
}
