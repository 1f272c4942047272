/*
 * A message dialog with an optional title, a body that is either text or a custom view, and up to
 * three buttons; the type given to the constructor decides which extra buttons become visible. The
 * static helpers build a dialog, fill it, attach the listener if one is given and show it, except
 * getFailureDialog, which returns it unshown. Confirm dismisses and then calls positive, cancel
 * calls negative and then dismisses, and back only cancels. Neither the back key nor a touch
 * outside closes it.
 */
package com.sollaro.kt56.module.IdCard;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.sollaro.kt56hf.R;

public class DialogMessage extends Dialog {
	/**
	 * Only TYPE_CONFIRM_CANCEL and TYPE_CONFIRM_CANCEL_BACK make extra buttons visible; any other
	 * value, TYPE_CONFIRM included, leaves them as the layout declares, since the switch has no
	 * default.
	 */
	public final static int TYPE_CONFIRM = 0;
	public final static int TYPE_CONFIRM_CANCEL = 1;
	public final static int TYPE_CONFIRM_CANCEL_BACK = 2;

	/**
	 * Read at click time rather than when the buttons are wired, so a listener set after
	 * construction is still called.
	 */
	private IDialogListener listener = null;

	private TextView contentText;
	private ViewGroup contentLayout;
	private TextView titleText;

	private Button positiveButton;
	private Button negativeButton;
	private Button backButton;

	public DialogMessage(Context context, int type) {
		super(context, R.style.dialog_msg);
		initView(type);
		setupAnim();
	}

	private void setupAnim() {
		Window w = this.getWindow();
		w.setWindowAnimations(R.style.dialogWindowAnim);
		w.setBackgroundDrawableResource(android.R.color.transparent);
		// Together with the onKeyDown override, this leaves the buttons as the ways to close the
		// dialog.
		this.setCanceledOnTouchOutside(false);
	}

	/**
	 * 显示成功的对话框，只显示“完成”信息
	 *
	 * @param context
	 */
	public static void showSuccessDialog(Context context, IDialogListener listener) {
		// A null context shows nothing, and the listener is never called.
		if (context == null){
			return;
		}
		// No title is set, so the title view keeps whatever visibility the layout gives it.
		DialogMessage dialog = new DialogMessage(context, TYPE_CONFIRM);
		dialog.setContent(context.getString(R.string.lbl_finished));
		if (listener != null)
			dialog.setDialogListener(listener);
		dialog.show();
	}

	/**
	 * 显示消息对话框
	 *
	 * @param context
	 */
	public static void showMessageDialog(Context context, String title, String msg, IDialogListener listener) {
		if (context == null) {
			return;
		}
		DialogMessage dialog = new DialogMessage(context, TYPE_CONFIRM);
		dialog.setTitle(title);
		dialog.setContent(msg);
		if (listener != null)
			dialog.setDialogListener(listener);
		dialog.show();
	}

	public static void showMessageViewDialog(Context context, String title, View view, IDialogListener listener) {
		if (context == null){
			return;
		}
		DialogMessage dialog = new DialogMessage(context, TYPE_CONFIRM);
		dialog.setTitle(title);
		// The view passed in must not already have a parent.
		dialog.contentLayout.addView(view);
		// The view replaces the text body, mirroring setContentLayout.
		dialog.contentLayout.setVisibility(View.VISIBLE);
		dialog.contentText.setVisibility(View.GONE);
		if (listener != null)
			dialog.setDialogListener(listener);
		dialog.show();
	}

	/**
	 * 显示带确认和取消按钮的对话框
	 *
	 * @param context
	 */
	public static void showConfirmDialog(Context context, String title,
										 String msg, IDialogListener listener) {
		if (context == null) {
			return;
		}
		DialogMessage dialog = new DialogMessage(context, TYPE_CONFIRM_CANCEL);
		dialog.setTitle(title);
		dialog.setContent(msg);
		if (listener != null)
			dialog.setDialogListener(listener);
		dialog.show();
	}

	/**
	 * 创建失败的对话框（不显示）
	 *
	 * @param context
	 */
	public static DialogMessage getFailureDialog(Context context, IDialogListener listener) {
		// Callers must check for null before calling show.
		if (context == null) {
			return null;
		}
		DialogMessage dialog = new DialogMessage(context, TYPE_CONFIRM);
		dialog.setContent(context.getString(R.string.lbl_failed));
		if (listener != null)
			dialog.setDialogListener(listener);
		return dialog;
	}

	private void initView(int type) {
		setContentView(R.layout.dialog_message);
		titleText = (TextView) findViewById(R.id.msg_tv_title);
		contentText = (TextView) findViewById(R.id.msg_tv_content);
		contentLayout = (ViewGroup) findViewById(R.id.msg_layout_content);
		positiveButton = (Button) findViewById(R.id.msg_btn_ok);
		negativeButton = (Button) findViewById(R.id.msg_btn_cancel);
		backButton = (Button) findViewById(R.id.msg_btn_back);

		switch (type) {
			case TYPE_CONFIRM_CANCEL_BACK:
				negativeButton.setVisibility(View.VISIBLE);
				backButton.setVisibility(View.VISIBLE);
				break;
			case TYPE_CONFIRM_CANCEL:
				negativeButton.setVisibility(View.VISIBLE);
				break;
		}
		// The listener's single argument is the anonymous click listener itself, not the dialog.
		positiveButton.setOnClickListener(new OnClickThresholdListener() {
			@Override
			public boolean performAction(View view) {
				dismiss();
				if (listener != null) {
					listener.positive(this);
				}
				// The click path ignores this return value.
				return false;
			}
		});

		negativeButton.setOnClickListener(new OnClickThresholdListener() {
			@Override
			public boolean performAction(View view) {
				// Unlike confirm, the listener runs before the dialog is dismissed.
				if (listener != null) {
					listener.negative();
				}
				dismiss();
				return false;
			}
		});

		backButton.setOnClickListener(new OnClickThresholdListener() {
			@Override
			public boolean performAction(View view) {
				// No listener method is called for back.
				cancel();
				return false;
			}
		});
	}

	public void setTitle(String str) {
		titleText.setVisibility(View.VISIBLE);
		titleText.setText(str);
	}

	@Override
	public void setTitle(int id) {
		titleText.setVisibility(View.VISIBLE);
		titleText.setText(id);
	}

	/**
	 * 更改按钮显示信息
	 *
	 * @param buttonText 此参数为可变参数，按照传入顺序应为确认、取消、返回
	 */
	public void setButtonText(String... buttonText) {
		// Only the first label also recolors its button white and sets its padding in raw pixels;
		// entries beyond the third are ignored.
		if (buttonText.length > 0) {
			positiveButton.setText(buttonText[0]);
			positiveButton.setTextColor(Color.WHITE);
			positiveButton.setPadding(8, 4, 8, 4);
		}
		if (buttonText.length > 1)
			negativeButton.setText(buttonText[1]);
		if (buttonText.length > 2)
			backButton.setText(buttonText[2]);
	}

	/**
	 * Changes only the confirm button's background.
	 */
	public void setButtonBack(int id) {
		positiveButton.setBackgroundResource(id);
	}

	public void setContent(String str) {
		contentText.setVisibility(View.VISIBLE);
		contentText.setText(str);
		contentLayout.setVisibility(View.GONE);
	}

	public void setContentLayout(View view) {
		contentText.setVisibility(View.GONE);
		contentLayout.setVisibility(View.VISIBLE);
		// Earlier views are not removed, so repeated calls stack views in the layout.
		contentLayout.addView(view);
	}

	public void setDialogListener(IDialogListener listener) {
		this.listener = listener;
	}

	public void setVButton() {
		// Hides the confirm button.
		positiveButton.setVisibility(View.GONE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is reported as handled so it does nothing; every other key is reported as
		// not handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return false;
		}
	}
}
