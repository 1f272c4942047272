/*
 * Binds the four views of a certification row and releases them again. bind finds each view by id
 * in the inflated row and casts it into the matching holder field: three text views and one image
 * view. unbind nulls those fields. The bind call in AuthenticationAdapter.ViewHolder's constructor
 * leads here.
 */
package com.sollaro.kt56.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollaro.kt56hf.R;

public class AuthenticationAdapter$ViewHolder$$ViewBinder<T extends AuthenticationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout without one of these ids makes binding fail, naming the
   * quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_authentication_name, "field 'tvAuthenticationName'");
    target.tvAuthenticationName = finder.castView(view, R.id.tv_authentication_name, "field 'tvAuthenticationName'");
    view = finder.findRequiredView(source, R.id.tv_authentication_status, "field 'tvAuthenticationStatus'");
    target.tvAuthenticationStatus = finder.castView(view, R.id.tv_authentication_status, "field 'tvAuthenticationStatus'");
    view = finder.findRequiredView(source, R.id.iv_authentication_image, "field 'ivAuthenticationImage'");
    target.ivAuthenticationImage = finder.castView(view, R.id.iv_authentication_image, "field 'ivAuthenticationImage'");
    view = finder.findRequiredView(source, R.id.tv_authentication_notice, "field 'tvAuthenticationNotice'");
    target.tvAuthenticationNotice = finder.castView(view, R.id.tv_authentication_notice, "field 'tvAuthenticationNotice'");
  }

  /**
   * Resets the same four fields that bind assigned, dropping the holder's references to the row.
   */
  @Override public void unbind(T target) {
    target.tvAuthenticationName = null;
    target.tvAuthenticationStatus = null;
    target.ivAuthenticationImage = null;
    target.tvAuthenticationNotice = null;
  }
}
