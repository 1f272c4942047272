/*
 * Edits a fixed set of string values in a form and returns them to the caller. onCreate inflates
 * layout(), finds one EditText per key from keys() by its tag, and prefills each from the extra
 * with the same name. On confirm it returns the trimmed texts under those same keys with
 * RESULT_OK, and subclasses swap in another form by overriding layout() and keys().
 */
package com.sollaro.kt56.module.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56hf.R;

/**
 * 费用明细: 送货费、提货费、保价金额、保价费、其他费用，整数元；确定后原样带回同名的五个值
 */
public class FreightDetailActivity extends BaseActivity {

	private static final String[] FEES = {"delivery_fee", "take_fee", "insured_sum", "insured_fee", "other_fee"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout());
		((MyTitleLayout) findViewById(R.id.title)).setTitle(getTitle().toString());
		for (String key : keys()) {
			field(key).setText(getIntent().getStringExtra(key));
		}
		findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent data = new Intent();
				for (String key : keys()) {
					data.putExtra(key, field(key).getText().toString().trim());
				}
				setResult(Activity.RESULT_OK, data);
				finish();
			}
		});
	}

	protected int layout() {
		return R.layout.activity_freight_detail;
	}

	protected String[] keys() {
		return FEES;
	}

	/** 每个输入框以它的键作为 tag */
	protected EditText field(String key) {
		// Returns the first view under the content root whose tag equals the key; a layout without
		// such a view makes this return null and onCreate fail.
		return (EditText) findViewById(android.R.id.content).findViewWithTag(key);
	}
}
