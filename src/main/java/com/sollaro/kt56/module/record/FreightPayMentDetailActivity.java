/*
 * Reuses FreightDetailActivity with a payment layout and the four payer keys, and also shows the
 * caller's freight total.
 */
package com.sollaro.kt56.module.record;

import android.os.Bundle;
import android.widget.TextView;

import com.sollaro.kt56hf.R;

/**
 * 付款方式: 发付、提付、回付、扣付，显示运费合计；确定后带回同名的四个值
 */
public class FreightPayMentDetailActivity extends FreightDetailActivity {

	private static final String[] PAYERS = {"shipmentspay", "consigneepay", "checkoutpay", "deductpay"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The total view is looked up only after super has set this layout; it shows transportfee
		// as passed, with no recalculation here.
		super.onCreate(savedInstanceState);
		((TextView) findViewById(R.id.tv_freight_amount)).setText(getIntent().getStringExtra("transportfee"));
	}

	@Override
	protected int layout() {
		return R.layout.activity_freight_payment_detail;
	}

	@Override
	protected String[] keys() {
		return PAYERS;
	}
}
