/*
 * Builds a dialog in code with a title, a number-only text field and two buttons. Builder collects
 * the title, button labels and listeners; createDialog lays out the views and keeps the text
 * field; getShortOrderCode reads that field afterwards, so it can only be called after
 * createDialog. A button tap passes the dialog and the standard positive or negative id to its
 * listener and does nothing else.
 */
package com.sollaro.kt56.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollaro.kt56.utils.ToolString;

/**
 * 输入一个数字的对话框: 标题、输入框、确定和取消。按钮不会自动关闭对话框，由监听器决定
 */
public class InitShortOrderCodeDialog extends Dialog {

	public InitShortOrderCodeDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private final Context context;
		private String title;
		private String positiveText;
		private String negativeText;
		private DialogInterface.OnClickListener positiveListener;
		private DialogInterface.OnClickListener negativeListener;
		/**
		 * Set only by createDialog; each new call replaces it, so the builder reads the field of
		 * the last dialog it built.
		 */
		private EditText editText;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			positiveText = text;
			positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			negativeText = text;
			negativeListener = listener;
			return this;
		}

		/** 输入的数字；为空或不是数字时为 -1 */
		public int getShortOrderCode() {
			// Blank text, text too long for an int, or anything non-numeric gives -1; "42" gives
			// 42.
			return ToolString.toInt(editText.getText().toString(), -1);
		}

		public InitShortOrderCodeDialog createDialog() {
			final InitShortOrderCodeDialog dialog = new InitShortOrderCodeDialog(context);
			LinearLayout root = new LinearLayout(context);
			root.setOrientation(LinearLayout.VERTICAL);
			// Padding is given in raw pixels, not dp.
			root.setPadding(32, 32, 32, 32);
			TextView titleView = new TextView(context);
			titleView.setText(title);
			titleView.setTextSize(18);
			root.addView(titleView);
			editText = new EditText(context);
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
			root.addView(editText);
			LinearLayout buttons = new LinearLayout(context);
			buttons.addView(button(dialog, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE));
			buttons.addView(button(dialog, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE));
			root.addView(buttons);
			dialog.setContentView(root);
			return dialog;
		}

		private Button button(final Dialog dialog, String text, final DialogInterface.OnClickListener listener,
				final int which) {
			Button button = new Button(context);
			button.setText(text);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A null listener leaves the button inert; the dialog stays open until a
					// listener dismisses it.
					if (listener != null) {
						listener.onClick(dialog, which);
					}
				}
			});
			return button;
		}
	}
}
