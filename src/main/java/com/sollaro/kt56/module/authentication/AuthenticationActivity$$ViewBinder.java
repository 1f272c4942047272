/*
 * ButterKnife binder that looks up AuthenticationActivity's four views by id from the source and
 * assigns them to its fields. It also wires list item clicks to onListItemClick with the clicked
 * position. findRequiredView fails with the quoted field description when an id is missing. unbind
 * nulls the same fields.
 */
package com.sollaro.kt56.module.authentication;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.sollaro.kt56hf.R;

public class AuthenticationActivity$$ViewBinder<T extends AuthenticationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.carappvoval_lv, "field 'carappvovalLv' and method 'onListItemClick'");
    target.carappvovalLv = finder.castView(view, R.id.carappvoval_lv, "field 'carappvovalLv'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          // Only the position is passed on; parent, view and id are dropped.
          target.onListItemClick(position);
        }
      });
    view = finder.findRequiredView(source, R.id.llt_auth, "field 'lltAuth'");
    target.lltAuth = finder.castView(view, R.id.llt_auth, "field 'lltAuth'");
  }

  /**
   * Clears the field references only; the item listener set in bind stays on the list view.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvMessage = null;
    target.carappvovalLv = null;
    target.lltAuth = null;
  }
}
