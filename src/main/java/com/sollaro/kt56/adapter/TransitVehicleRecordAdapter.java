/*
 * Shows one row per VehicleRecordBean, with its leaving site, its count of incomplete orders and
 * its delivery time, each after a fixed label. getView takes a recycled row's holder from the view
 * tag, and inflates item_transit_vehicle_record and tags a new holder only when no row is passed
 * in.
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

import com.sollaro.kt56.model.bean.VehicleRecordBean;
import com.sollaro.kt56hf.R;

import java.util.List;

public class TransitVehicleRecordAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<VehicleRecordBean> mDataList;
    private Context mContext;

    public TransitVehicleRecordAdapter(List<VehicleRecordBean> list, Context context) {
        this.mDataList = list;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, and getItem and getView index the list directly.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // attachToRoot is false, so the list, not this method, adds the row to parent.
            convertView = mInflater.inflate(R.layout.item_transit_vehicle_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // All three texts are rewritten on every call, so a recycled row never keeps an earlier
        // record's values.
        holder.tvShipper.setText("出发网点：" + mDataList.get(position).getLeaveSitesName());
        holder.tvNoCompleteCount.setText("未接单数：" + mDataList.get(position).getNo_complete_count());
        holder.tvDeliverTime.setText("发货时间：" + mDataList.get(position).getDeliver_time());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_shipper)
        TextView tvShipper;
        @Bind(R.id.tv_no_complete_count)
        TextView tvNoCompleteCount;
        @Bind(R.id.tv_deliver_time)
        TextView tvDeliverTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
