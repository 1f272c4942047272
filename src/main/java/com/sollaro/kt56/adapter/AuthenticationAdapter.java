/*
 * Shows certification entries as list rows: a name, a status text mapped from a code, an optional
 * review opinion, and a picture. getView reuses recycled rows through a ViewHolder kept in the
 * view tag, then rewrites every view for the current item. The image is reset to a placeholder
 * before any load starts. checkString turns the status code into display text.
 */
package com.sollaro.kt56.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollaro.kt56.model.bean.AuthenticationBean;
import com.sollaro.kt56.utils.AQuery;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56hf.R;

import java.util.List;

public class AuthenticationAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<AuthenticationBean> mDatas;
    public AuthenticationAdapter(List<AuthenticationBean> data,Context context){
        this.mDatas = data;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // Treats a null list as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Reuses the holder stored in the tag of a recycled row; otherwise inflates
        // item_authentication and tags the new holder.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.item_authentication, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.tvAuthenticationName.setText(mDatas.get(position).getPcName());
        // The raw status code goes through checkString, so null or unknown codes still produce
        // text.
        viewHolder.tvAuthenticationStatus.setText(checkString(mDatas.get(position).getAuStatus()));
        // The opinion view is hidden when empty, so a recycled row never shows another item's
        // opinion.
        if(!ToolString.isEmpty(mDatas.get(position).getAuOpinion())){
            viewHolder.tvAuthenticationNotice.setVisibility(View.VISIBLE);
            viewHolder.tvAuthenticationNotice.setText(mDatas.get(position).getAuOpinion());
        } else {
            viewHolder.tvAuthenticationNotice.setVisibility(View.GONE);
        }
        // The placeholder, replaced by the item's picture where it has one (a recycled row does
        // not keep an earlier item's picture).
        viewHolder.ivAuthenticationImage.setImageResource(R.drawable.img_placeholder);
        if (!ToolString.isEmpty(mDatas.get(position).getImgPath())) {
            // Starts loading the item's image path into the image view of this row, found by its
            // id.
            new AQuery(convertView).find(R.id.iv_authentication_image).image(mDatas.get(position).getImgPath());
        }
        return convertView;
    }
    // 0、等待审核，1、已认证，2、审核未通过，其他、未认证
    private String checkString(String str){
        String result;
        if("0".equals(str)){
            result = "等待审核";
        }else if("1".equals(str)){
            result = "已认证";
        }else if("2".equals(str)){
            result = "审核未通过";
        } else {
            result = "未认证";
        }
        return result;
    }
    /**
     * The four views of a row, bound once per inflated view by ButterKnife.
     */
    static class ViewHolder {
        @Bind(R.id.tv_authentication_name)
        TextView tvAuthenticationName;
        @Bind(R.id.tv_authentication_status)
        TextView tvAuthenticationStatus;
        @Bind(R.id.iv_authentication_image)
        ImageView ivAuthenticationImage;
        @Bind(R.id.tv_authentication_notice)
        TextView tvAuthenticationNotice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
