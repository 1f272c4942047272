/*
 * Renders arrival records as list rows. Each row shows the item number with a release-status
 * suffix, the destination, the consignee with phone, a cargo summary and the creation time.
 * getView inflates a row only when no recycled view is given and caches a ViewHolder in the view's
 * tag. ButterKnife fills the holder's fields through the matching binder class. Every visible
 * field is rewritten on each call, so recycled rows carry nothing over from earlier items.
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

import com.sollaro.kt56.model.bean.ArrivalBean;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56hf.R;

import java.util.List;

public class ArrivalAdapter extends BaseAdapter {

    private List<ArrivalBean> mDataList;
    private Context mContext;
    private LayoutInflater mInflater;

    public ArrivalAdapter(List<ArrivalBean> list, Context context){
        this.mDataList = list;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // The list must be non-null and the position in range; it is read directly.
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries its holder in the tag set below; only a new row is
        // inflated and bound.
        if (convertView != null){
            viewHolder = (ViewHolder)convertView.getTag();
        }else{
            convertView = mInflater.inflate(R.layout.item_edit_order_new,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // RELEASE_STATUS "1" and "2" each append a different suffix after the item number; any
        // other value, null included, shows the number alone.
        if("1".equals(mDataList.get(position).getRELEASE_STATUS())){
            viewHolder.tvShortOrderCode.setText("货号：" + mDataList.get(position).getSHORT_ORDER_CODE()+"   （已放货）");
        }else if("2".equals(mDataList.get(position).getRELEASE_STATUS())){
            viewHolder.tvShortOrderCode.setText("货号：" + mDataList.get(position).getSHORT_ORDER_CODE()+"   （已转出）");
        }else{
            viewHolder.tvShortOrderCode.setText("货号：" + mDataList.get(position).getSHORT_ORDER_CODE());
        }
        // Only one fixed site code shows the consignee area as the destination; every other code,
        // and an empty one, shows the site name.
        if(!ToolString.isEmpty(mDataList.get(position).getCONSIGNEE_SITES_CODE()) && "30775dc4c145431fa19b3a5cb630f2bd".equals(mDataList.get(position).getCONSIGNEE_SITES_CODE())){
            viewHolder.tvConsignee.setText("到站：" + mDataList.get(position).getCONSIGNEE_AREA());
        }else{
            viewHolder.tvConsignee.setText("到站：" + mDataList.get(position).getCONSIGNEE_SITES_NAME());
        }
        viewHolder.tvConsigneeName.setText("收货人：" + mDataList.get(position).getCONSIGNEE_NAME() + "   " +mDataList.get(position).getCONSIGNEE_PHONE());
        StringBuilder sb = new StringBuilder();
        sb.append("货物：");
        sb.append(mDataList.get(position).getCARGO_NAME());
        sb.append(" | ");
        // At most one measure is shown, tried in order: piece count, then weight, then volume. A
        // measure is skipped when it is empty or exactly "0". For example, number "0" and weight
        // "1.5" give "货物：<name> |   1.5吨". When all three are skipped, the text ends at " | ".
        if(!ToolString.isEmpty(mDataList.get(position).getCARGO_NUMBER()) && !"0".equals(mDataList.get(position).getCARGO_NUMBER())){
            sb.append(mDataList.get(position).getCARGO_NUMBER() +"件");
        } else if(!ToolString.isEmpty(mDataList.get(position).getWEIGHT()) && !"0".equals(mDataList.get(position).getWEIGHT())){
            sb.append("  ");
            sb.append(mDataList.get(position).getWEIGHT());
            sb.append("吨");
        } else if(!ToolString.isEmpty(mDataList.get(position).getVOLUME()) && !"0".equals(mDataList.get(position).getVOLUME())){
            sb.append("  ");
            sb.append(mDataList.get(position).getVOLUME());
            sb.append("方");
        }
        viewHolder.tvCargoInfo.setText(sb.toString());
        viewHolder.tvCreateDate.setText(mDataList.get(position).getCREATE_TIME());
        return convertView;
    }

    /**
     * Holds the row's views so getView can skip repeated lookups; its fields are set by
     * ButterKnife.bind through the binder class.
     */
    static class ViewHolder{
        @Bind(R.id.tv_short_order_code) TextView tvShortOrderCode;
        @Bind(R.id.tv_consignee) TextView tvConsignee;
        @Bind(R.id.tv_consignee_info) TextView tvConsigneeName;
        @Bind(R.id.tv_cargo_info) TextView tvCargoInfo;
        @Bind(R.id.tv_create_date) TextView tvCreateDate;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
