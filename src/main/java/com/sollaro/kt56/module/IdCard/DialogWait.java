/*
 * A non-cancelable waiting dialog that shows a tip text and starts a frame animation once it is on
 * screen.
 */
package com.sollaro.kt56.module.IdCard;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sollaro.kt56hf.R;

public class DialogWait extends Dialog {

	private TextView tipsText;

	public DialogWait(Context context) {
		super(context, R.style.dialog_wait);
		initView(context);
		this.setCancelable(false);
		this.setCanceledOnTouchOutside(false);
	}

	private void initView(Context context) {
		setContentView(R.layout.dialog_wait);
		tipsText = (TextView) findViewById(R.id.progressbar_tv_tips);
	}

	public void setTips(String tips) {
		tipsText.setText(tips);
	}

	public void setTips(int resId) {
		tipsText.setText(resId);
	}

	@Override
	public void show() {
		super.show();
		// Posting to the tip view's queue runs this after show has attached the window; the
		// progress image's background must be an AnimationDrawable or the cast throws.
		tipsText.post(new Runnable() {

			@Override
			public void run() {
				View v = findViewById(R.id.progress_image);
				AnimationDrawable animationUp = (AnimationDrawable) v.getBackground();
				animationUp.start();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed, so this dialog stays until it is dismissed in code.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return false;
		}
	}
}
