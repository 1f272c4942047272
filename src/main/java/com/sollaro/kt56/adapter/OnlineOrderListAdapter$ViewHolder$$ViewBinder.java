/*
 * Binds the seven text views of an online-order row and releases them again. bind looks up cargo,
 * consignee, shipper, both addresses, remark and creation date by id in the inflated row, and
 * casts each into the matching field of the target holder. unbind nulls each of those fields.
 * ButterKnife reaches this class from the bind call in OnlineOrderListAdapter.ViewHolder's
 * constructor.
 */
package com.sollaro.kt56.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollaro.kt56hf.R;

public class OnlineOrderListAdapter$ViewHolder$$ViewBinder<T extends OnlineOrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Field names are used exactly as declared in the holder, including tv_ship_address and
   * tv_consignee_address. A missing id makes findRequiredView fail with the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cargo_info, "field 'tvCargoInfo'");
    target.tvCargoInfo = finder.castView(view, R.id.tv_cargo_info, "field 'tvCargoInfo'");
    view = finder.findRequiredView(source, R.id.tv_consignee_info, "field 'tvConsigneeInfo'");
    target.tvConsigneeInfo = finder.castView(view, R.id.tv_consignee_info, "field 'tvConsigneeInfo'");
    view = finder.findRequiredView(source, R.id.tv_ship_info, "field 'tvShipInfo'");
    target.tvShipInfo = finder.castView(view, R.id.tv_ship_info, "field 'tvShipInfo'");
    view = finder.findRequiredView(source, R.id.tv_ship_address, "field 'tv_ship_address'");
    target.tv_ship_address = finder.castView(view, R.id.tv_ship_address, "field 'tv_ship_address'");
    view = finder.findRequiredView(source, R.id.tv_consignee_address, "field 'tv_consignee_address'");
    target.tv_consignee_address = finder.castView(view, R.id.tv_consignee_address, "field 'tv_consignee_address'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'tvCreateDate'");
    target.tvCreateDate = finder.castView(view, R.id.tv_create_date, "field 'tvCreateDate'");
  }

  /**
   * Clears the same seven fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.tvCargoInfo = null;
    target.tvConsigneeInfo = null;
    target.tvShipInfo = null;
    target.tv_ship_address = null;
    target.tv_consignee_address = null;
    target.tvRemark = null;
    target.tvCreateDate = null;
  }
}
