package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Stand-in for the PullToRefresh library's list, which no registry serves: a ListView with one
 * header row ("下拉刷新": pull down) and one footer row ("加载更多": pull up), so the data rows
 * start at position 1, as in the library.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    private View emptyView;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView list = new ListView(context);
        list.addHeaderView(row(context, "下拉刷新", new OnClickListener() {
            @Override
            public void onClick(View v) {
                pullDown();
            }
        }), null, false);
        list.addFooterView(row(context, "加载更多", new OnClickListener() {
            @Override
            public void onClick(View v) {
                pullUp();
            }
        }), null, false);
        return list;
    }

    /**
     * Shows the view in place of the list while the list has no rows, as the library does; the
     * view is moved here from any parent it has.
     */
    public void setEmptyView(View newEmptyView) {
        if (emptyView != null) {
            removeView(emptyView);
        }
        if (newEmptyView.getParent() != null) {
            ((ViewGroup) newEmptyView.getParent()).removeView(newEmptyView);
        }
        emptyView = newEmptyView;
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshableView.setEmptyView(emptyView);
    }

    private static TextView row(Context context, String text, OnClickListener click) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(android.view.Gravity.CENTER);
        row.setPadding(0, 16, 0, 16);
        row.setOnClickListener(click);
        return row;
    }
}
