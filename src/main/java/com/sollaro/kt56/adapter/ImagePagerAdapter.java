/*
 * Feeds a ViewPager with one image page per ImageBean. instantiateItem inflates a page, loads the
 * bean's URL into it and tags the image with that URL. It then wires the click in one of two ways.
 * If the remark contains "http", the click opens UiOpenUrl with the remark as the page URL.
 * Otherwise the click goes to this adapter's onClick, which passes the tagged URL to the listener
 * registered through setOnNewsPagerListener.
 */
package com.sollaro.kt56.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.sollaro.kt56.model.bean.ImageBean;
import com.sollaro.kt56.module.main.UiOpenUrl;
import com.sollaro.kt56.utils.AQuery;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56hf.R;

import java.util.List;

/**
 * 图片轮换适配器
 */
public class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {
	private List<ImageBean> list;
	private Context context;
	
	public ImagePagerAdapter(Context context, List<ImageBean> list) {
		this.list = list;
		this.context = context;
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// A page is keyed by its own view, because instantiateItem returns the view it adds.
		return view == object;
	}

	@Override
	public int getCount() {
		// Unlike the list adapters, this requires a non-null list.
		return list.size();
	}
	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}
	public ImageBean getItem(int position) {
		return list.get(position);
	}
	/**
	 * Removes the page view that was returned as the key for this position.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public Object instantiateItem(View container, final int position) {
		View view = LayoutInflater.from(context).inflate(R.layout.pager_imageview, null);
		AQuery aq = new AQuery(view);

		String imgUrl = list.get(position).getUrl();
		// The tag keeps the URL on the image view so onClick can report it later.
		aq.find(R.id.image).tag(imgUrl).image(imgUrl);
		// A remark containing "http" opens that page on a click; otherwise the click goes to the
		// listener.
		if (!ToolString.isEmpty(list.get(position).getRemark())
				&& list.get(position).getRemark().indexOf("http") != -1) {
			// The remark is read again on click, so the opened page follows the list's current
			// content at this position.
			aq.find(R.id.image).clicked(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, UiOpenUrl.class);
					intent.putExtra("pageurl", list.get(position).getRemark());
					intent.putExtra("title", "快托推广");
					context.startActivity(intent);
				}
			});
		} else {
			aq.find(R.id.image).clicked(this);
		}
		// Inserts the page at child index 0 of the pager.
		try {
			((ViewPager) container).addView(view, 0);
		} catch (Exception e) {
		}
		return view;
	}

	/**
	 * Receives the image URL of a clicked page whose remark holds no link.
	 */
	public interface OnPagerListener {
		public void onPagerClicked(String url);
	}
	public void setOnNewsPagerListener(OnPagerListener listener) {
		this.mListener = listener;
	}
	private OnPagerListener mListener;
	/**
	 * Reads the URL from the tag set in instantiateItem. Nothing happens when no listener is
	 * registered.
	 */
	@Override
	public void onClick(View v) {
		if(mListener!=null)
			mListener.onPagerClicked(v.getTag().toString());
	}
}
