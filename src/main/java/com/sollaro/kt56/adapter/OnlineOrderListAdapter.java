/*
 * Lists online orders as rows with cargo, shipper, shipping address, consignee, delivery address,
 * an optional remark and the order time. Rows are recycled: getView inflates item_online_order
 * only when no view is given and keeps a ViewHolder in the tag. Each call rewrites all seven text
 * views for the current position, so recycled rows show only current data.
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

import com.sollaro.kt56.model.bean.OnlineOrderBean;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56hf.R;

import java.util.List;

public class OnlineOrderListAdapter extends BaseAdapter {

    private List<OnlineOrderBean> mDataList;
    private Context mContext;
    private LayoutInflater mInflater;

    public OnlineOrderListAdapter(List<OnlineOrderBean> list, Context context){
        this.mDataList = list;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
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
        ViewHolder viewHolder;
        // A recycled row brings its holder in the tag; a new row is inflated, bound and tagged.
        if (convertView != null){
            viewHolder = (ViewHolder)convertView.getTag();
        }else{
            convertView = mInflater.inflate(R.layout.item_online_order,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // Cargo name and piece count are joined with " | ", and no unit follows the count.
        viewHolder.tvCargoInfo.setText("货物：" + mDataList.get(position).getCARGO_NAME() + " | " + mDataList.get(position).getCARGO_NUMBER());
        viewHolder.tvShipInfo.setText("发货人："+mDataList.get(position).getSHIPMENTS_NAME() + " "+ mDataList.get(position).getSHIPMENTS_PHONE());
        viewHolder.tv_ship_address.setText("发货地址："+mDataList.get(position).getSHIPMENTS_ADDRESS());
        viewHolder.tvConsigneeInfo.setText("收货人："+ mDataList.get(position).getCONSIGNEE_NAME() + "  "+ mDataList.get(position).getCONSIGNEE_PHONE());
        viewHolder.tv_consignee_address.setText("到货地址："+mDataList.get(position).getDELIVERY_ADDRESS());
        // An empty remark clears the text and hides the view; a non-empty one is prefixed and
        // shown. Both branches are needed because rows are reused.
        if(!ToolString.isEmpty(mDataList.get(position).getREMARK())){
            viewHolder.tvRemark.setText("备注：" + mDataList.get(position).getREMARK());
            viewHolder.tvRemark.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvRemark.setText("");
            viewHolder.tvRemark.setVisibility(View.GONE);
        }
        viewHolder.tvCreateDate.setText("下单时间："+mDataList.get(position).getCREATE_TIME());
        return convertView;
    }

    /**
     * View references for one row, assigned by ButterKnife.bind through the binder class.
     */
    static class ViewHolder{
        @Bind(R.id.tv_cargo_info) TextView tvCargoInfo;
        @Bind(R.id.tv_ship_info) TextView tvShipInfo;
        @Bind(R.id.tv_ship_address) TextView tv_ship_address;
        @Bind(R.id.tv_consignee_info) TextView tvConsigneeInfo;
        @Bind(R.id.tv_consignee_address) TextView tv_consignee_address;
        @Bind(R.id.tv_remark) TextView tvRemark;
        @Bind(R.id.tv_create_date) TextView tvCreateDate;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
