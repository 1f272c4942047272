/*
 * Builds a title bar that inflates ui_mytitle into itself, with a back button on the left, title
 * and subtitle texts, and a right-hand slot that shows either a text or a button. By default both
 * buttons finish the hosting Activity and the right text does nothing; setLisener and
 * setRightTextListener replace those handlers. The default handlers cast the context to Activity.
 * The two right-hand background setters switch which of the two right views is visible.
 */
package com.sollaro.kt56.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollaro.kt56hf.R;

public class MyTitleLayout extends RelativeLayout {


    private Button mLeftBtn;
    private TextView mRightText;
    private Button mRightBtn;

    /**
     * Used from XML; inflating with this view as root places the layout's children directly inside
     * it, so findViewById works right after.
     */
    public MyTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_mytitle, this);

        mLeftBtn = (Button) findViewById(R.id.left_btn);
        mRightText = (TextView) findViewById(R.id.right_tv);
        mRightBtn = (Button) findViewById(R.id.right_btn);

        mLeftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });
        mRightText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        mRightBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });

    }

    /**
     * 设置返回键和右边的文本得监听事件
     *
     * @param LeftListener
     * @param rightListener
     */
    public void setLisener(View.OnClickListener LeftListener, View.OnClickListener rightListener) {
        // These lookups find the same views the constructor already stored.
        mLeftBtn = (Button) findViewById(R.id.left_btn);
        mRightText = (TextView) findViewById(R.id.right_tv);
        // A null left listener restores the default finish behaviour; a null right listener
        // removes the right text's handler, so taps on it do nothing.
        if (null == LeftListener) {
            mLeftBtn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    ((Activity) getContext()).finish();
                }
            });
        } else {
            mLeftBtn.setOnClickListener(LeftListener);
        }

        if (null == rightListener) {
            mRightText.setOnClickListener(null);
        } else {
            mRightText.setOnClickListener(rightListener);
        }


    }

    /**
     * 设置右边文本的显示与隐藏，true为显示，反之为隐藏
     *
     * @param visible
     */
    public void setRightTextVisible(boolean visible) {
        mRightText = (TextView) findViewById(R.id.right_tv);
        if (visible) {
            mRightText.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the view's space, so the rest of the bar does not shift.
            mRightText.setVisibility(INVISIBLE);
        }
    }

    /**
     * 设置右边文本显示的内容
     *
     * @param s
     */
    public void setRightText(String s) {
        mRightText = (TextView) findViewById(R.id.right_tv);
        mRightText.setText(s);
    }

    /**
     * 设置右边文本的监听事件
     *
     * @param l
     */
    public void setRightTextListener(OnClickListener l) {
        mRightText = (TextView) findViewById(R.id.right_tv);
        mRightText.setOnClickListener(l);

    }

    public void setTitle(String title) {
        TextView textView = (TextView) findViewById(R.id.title_tv);
        textView.setText(title);
    }

    /**
     * The subtitle is made visible only when a subtitle is set.
     */
    public void setSubTitle(String title) {
        TextView textView = (TextView) findViewById(R.id.subtitle_tv);
        textView.setVisibility(VISIBLE);
        textView.setText(title);
    }

    public void setBackBtnVisible(boolean visible) {
        mLeftBtn = (Button) findViewById(R.id.left_btn);
        if (visible) {
            mLeftBtn.setVisibility(VISIBLE);
        } else {
            mLeftBtn.setVisibility(INVISIBLE);
        }
    }

    /**
     * 设置标题栏右边Text的背景图
     */
    public void setRightTextBackground(int resId) {
        // Shows the text and hides the button with GONE, so the text alone takes the right-hand
        // slot.
        mRightText.setVisibility(VISIBLE);
        mRightText.setBackgroundResource(resId);
        mRightBtn.setVisibility(GONE);
    }

    /**
     * 设置标题栏右边Btn的背景图
     */
    public void setRightBtnBackground(int resId) {
        // The reverse of setRightTextBackground: the text is removed from the layout and only the
        // button remains.
        mRightText.setVisibility(GONE);
        mRightBtn.setVisibility(VISIBLE);
        mRightBtn.setBackgroundResource(resId);
    }

}
