/*
 * Shows the orders of a vehicle record, one row per VehicleRecordDetailBean: order code, receive
 * status, consignee, cargo name, an optional remark and the date. getView takes a recycled row's
 * holder from the view tag, or inflates item_transit_vehicle_record_detail and tags a new holder.
 * It then resets every field, so nothing from the previous order remains. Rows whose
 * receive_status is "1" show a text mark with no icon; all others show the icon_goto drawable and
 * no text.
 */
package com.sollaro.kt56.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollaro.kt56.model.bean.VehicleRecordDetailBean;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56hf.R;

import java.util.List;

public class TransitVehicleRecordDetailAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<VehicleRecordDetailBean> mDataList;
    private Context mContext;

    public TransitVehicleRecordDetailAdapter(List<VehicleRecordDetailBean> list, Context context) {
        this.mDataList = list;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows; the other methods index the list without checking it.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.item_transit_vehicle_record_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.tvShortOrderCode.setText("货号：" + mDataList.get(position).getSHORT_ORDER_CODE());
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_goto);

        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the exact string "1" counts as received; null, empty or any other value takes the
        // else branch.
        if (!ToolString.isEmpty(mDataList.get(position).getReceive_status()) && "1".equals(mDataList.get(position).getReceive_status())) {
            holder.tvOderStatus.setText("已接");
            // The icon is removed so it does not linger on a recycled row that showed an
            // unreceived order.
            holder.tvOderStatus.setCompoundDrawables(null, null, null, null);
        } else {
            // The text is cleared so a recycled row keeps no "已接" from a received order.
            holder.tvOderStatus.setText("");
            // The third argument is the right-hand slot, so the icon sits after the status text.
            holder.tvOderStatus.setCompoundDrawables(null, null, drawable, null);
        }
        
        holder.tvConsigneeName.setText("收货人：" + mDataList.get(position).getCONSIGNEE_NAME() + " " + mDataList.get(position).getCONSIGNEE_PHONE());
        holder.tvCargoName.setText("货名：" + mDataList.get(position).getCARGO_NAME());
        // Only a non-empty remark shows; otherwise the view is GONE, so the layout takes up no
        // space for it.
        if (!ToolString.isEmpty(mDataList.get(position).getREMARK())) {
            holder.tvRemark.setVisibility(View.VISIBLE);
            holder.tvRemark.setText("备注：" + mDataList.get(position).getREMARK());
        } else {
            holder.tvRemark.setVisibility(View.GONE);
            // Clearing the text as well keeps an earlier order's remark off the row if it becomes
            // visible again.
            holder.tvRemark.setText("");
        }
        // The date gets its label here, whereas the order list shows the creation time without
        // one.
        holder.tvCreateDate.setText("日期：" + mDataList.get(position).getCREATE_TIME());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_short_order_code)
        TextView tvShortOrderCode;
        @Bind(R.id.tv_order_status)
        TextView tvOderStatus;
        @Bind(R.id.tv_consignee_name)
        TextView tvConsigneeName;
        @Bind(R.id.tv_cargo_name)
        TextView tvCargoName;
        @Bind(R.id.tv_remark)
        TextView tvRemark;
        @Bind(R.id.tv_create_date)
        TextView tvCreateDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
