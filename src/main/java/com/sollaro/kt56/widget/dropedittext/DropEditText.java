/*
 * A horizontal layout with a text field and a drop button that opens a popup list anchored to the
 * whole control. Picking an item writes its string form into the field and closes the popup. When
 * an IRecord has been set, the same text is also passed to its setShortCodeOne. The list's
 * contents come from setAdapter.
 */
package com.sollaro.kt56.widget.dropedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

import com.sollaro.kt56.module.record.IRecord;

/**
 * 可下拉选择的输入框: 输入框加一个下拉按钮，选中的一项填进输入框，并告诉 IRecord
 */
public class DropEditText extends LinearLayout {

	private final EditText mEditText;
	private final ListPopupWindow mPopup;
	private IRecord iRecord;

	public DropEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		mEditText = new EditText(context);
		// Width 0 with weight 1 lets the field take all the space the button leaves.
		addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		Button drop = new Button(context);
		drop.setText("▼");
		addView(drop, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		mPopup = new ListPopupWindow(context);
		mPopup.setAnchorView(this);
		mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// String.valueOf lets any adapter item type be shown; a null item becomes the text
				// "null".
				String name = String.valueOf(parent.getItemAtPosition(position));
				setText(name);
				mPopup.dismiss();
				if (iRecord != null) {
					iRecord.setShortCodeOne(name);
				}
			}
		});
		drop.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mPopup.show();
			}
		});
	}

	public void setAdapter(ListAdapter adapter) {
		mPopup.setAdapter(adapter);
	}

	public void setiRecord(IRecord iRecord) {
		this.iRecord = iRecord;
	}

	/** false 时只能从下拉列表里选 */
	public void setmEditTextEditAble(boolean editable) {
		// Turning off focus blocks typing but leaves setText working, so picks still fill the
		// field.
		mEditText.setFocusable(editable);
		mEditText.setFocusableInTouchMode(editable);
	}

	public void setText(String text) {
		mEditText.setText(text);
	}

	public String getText() {
		return mEditText.getText().toString();
	}
}
