/*
 * Fills each row of an order list from an OrderBean with the order code, destination, consignee, a
 * cargo summary and the creation time. getView reuses a recycled row and takes its ViewHolder from
 * the view tag; otherwise it inflates item_edit_order_new, binds a new holder and stores it as the
 * tag. The constructor keeps the given list itself rather than a copy, and every call reads from
 * that list.
 */
package com.sollaro.kt56.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollaro.kt56.model.bean.OrderBean;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56hf.R;

import java.util.List;

public class OrderManagementAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<OrderBean> mDataList;

    public OrderManagementAdapter(List<OrderBean> list, Context context) {
        this.mDataList = list;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows; getItem and getView index the list without a null check
        // of their own.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so a row's id changes when items are inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            // Every row this adapter creates gets its holder as tag in the else branch, so a
            // recycled row always carries one.
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Passing parent with attachToRoot false gives the row layout params from the list
            // without adding it to the list here.
            convertView = mInflater.inflate(R.layout.item_edit_order_new, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Every field is set on every call, because a recycled row still shows the previous
        // order's text.
        holder.tvShortOrderCode.setText("货号：" + mDataList.get(position).getSHORT_ORDER_CODE());
        // For this particular site code the consignee area is shown instead of the site name
        if (!ToolString.isEmpty(mDataList.get(position).getCONSIGNEE_SITES_CODE()) && "30775dc4c145431fa19b3a5cb630f2bd".equals(mDataList.get(position).getCONSIGNEE_SITES_CODE())) {
            holder.tvConsignee.setText("到站：" + mDataList.get(position).getCONSIGNEE_AREA());
        } else {
            // Any other site code, or an empty one, shows the site name.
            holder.tvConsignee.setText("到站：" + mDataList.get(position).getCONSIGNEE_SITES_NAME());
        }

        // Name and phone are joined by three spaces; a null value from the bean appears as the
        // text "null" through string concatenation.
        holder.tvConsigneeName.setText("收货人：" + mDataList.get(position).getCONSIGNEE_NAME() + "   " + mDataList.get(position).getCONSIGNEE_PHONE());
        StringBuilder cargoInfoBuffer = new StringBuilder();
        cargoInfoBuffer.append("货物：");
        cargoInfoBuffer.append(mDataList.get(position).getCARGO_NAME());
        cargoInfoBuffer.append(" | ");
        // Only one quantity is shown: the first of pieces, weight and volume that is non-empty and
        // not exactly "0". For example, CARGO_NUMBER "0" and WEIGHT "2.5" give "货物：name |   2.5吨".
        // If all three fail, the text ends with " | ".
        if (!ToolString.isEmpty(mDataList.get(position).getCARGO_NUMBER()) && !"0".equals(mDataList.get(position).getCARGO_NUMBER())) {
            cargoInfoBuffer.append(mDataList.get(position).getCARGO_NUMBER() + "件");
        } else if (!ToolString.isEmpty(mDataList.get(position).getWEIGHT())  && !"0".equals(mDataList.get(position).getWEIGHT())) {
            cargoInfoBuffer.append("  ");
            cargoInfoBuffer.append(mDataList.get(position).getWEIGHT());
            cargoInfoBuffer.append("吨");
        } else if (!ToolString.isEmpty(mDataList.get(position).getVOLUME()) && !"0".equals(mDataList.get(position).getVOLUME())) {
            cargoInfoBuffer.append("  ");
            cargoInfoBuffer.append(mDataList.get(position).getVOLUME());
            cargoInfoBuffer.append("方");
        }

        holder.tvCargoInfo.setText(cargoInfoBuffer.toString());
        // The creation time is shown as given, with no label, unlike the other fields.
        holder.tvCreateDate.setText(mDataList.get(position).getCREATE_TIME());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_short_order_code)
        TextView tvShortOrderCode;
        @Bind(R.id.tv_consignee)
        TextView tvConsignee;
        @Bind(R.id.tv_consignee_info)
        TextView tvConsigneeName;
        @Bind(R.id.tv_cargo_info)
        TextView tvCargoInfo;
        @Bind(R.id.tv_create_date)
        TextView tvCreateDate;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
