/*
 * An adapter that shows each string in a list as a padded TextView and uses the position as the
 * item id.
 */
package com.sollaro.kt56.widget.dropedittext;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 下拉列表的文字项
 */
public class DataAdapter extends BaseAdapter {

	private final List<String> datas;
	private final Context context;

	public DataAdapter(List<String> datas, Context context) {
		this.datas = datas;
		this.context = context;
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public String getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused only if it is a TextView; padding and text are set every time
		// because a reused view still holds an older row.
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		view.setPadding(24, 20, 24, 20);
		view.setText(datas.get(position));
		return view;
	}
}
