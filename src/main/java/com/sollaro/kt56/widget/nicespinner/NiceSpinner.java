/*
 * A TextView that acts as a spinner: tapping it opens a popup list, and the chosen item's text
 * replaces its own. setAdapter resets the selection to the first item. A pick in the popup updates
 * the index and text, then calls the listener.
 */
package com.sollaro.kt56.widget.nicespinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 下拉选择框: 显示选中的一项，点击弹出列表
 */
public class NiceSpinner extends TextView {

	private final ListPopupWindow mPopup;
	private ListAdapter mAdapter;
	private int mSelectedIndex;
	private AdapterView.OnItemSelectedListener mListener;

	public NiceSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPopup = new ListPopupWindow(context);
		mPopup.setAnchorView(this);
		mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				setSelectedIndex(position);
				mPopup.dismiss();
				if (mListener != null) {
					// Only picks made in the popup reach the listener; calling setSelectedIndex
					// from code does not.
					mListener.onItemSelected(parent, view, position, id);
				}
			}
		});
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without an adapter, taps do nothing.
				if (mAdapter != null) {
					mPopup.show();
				}
			}
		});
	}

	public <T> void attachDataSource(List<T> datas) {
		ArrayAdapter<T> adapter = new ArrayAdapter<T>(getContext(), android.R.layout.simple_list_item_1, datas);
		setAdapter(adapter);
	}

	public void setAdapter(ListAdapter adapter) {
		mAdapter = adapter;
		mPopup.setAdapter(adapter);
		// A new adapter always resets the index to 0; if the adapter is empty, the previous text
		// stays shown.
		mSelectedIndex = 0;
		if (adapter.getCount() > 0) {
			setText(String.valueOf(adapter.getItem(0)));
		}
	}

	public void setSelectedIndex(int position) {
		mSelectedIndex = position;
		// An out-of-range position is still stored as the index but leaves the text unchanged, so
		// getSelectedIndex can return a value that has no item.
		if (mAdapter != null && position >= 0 && position < mAdapter.getCount()) {
			setText(String.valueOf(mAdapter.getItem(position)));
		}
	}

	public int getSelectedIndex() {
		return mSelectedIndex;
	}

	public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
		mListener = listener;
	}
}
