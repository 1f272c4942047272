package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the PullToRefresh library, which no registry serves: a vertical layout around the
 * refreshable view. A pull down or up is reported to the listener as the mode allows.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    protected final T refreshableView;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    /** The user pulled the list down from its top. */
    public void pullDown() {
        if (listener != null && !refreshing && (mode == Mode.PULL_FROM_START || mode == Mode.BOTH)) {
            refreshing = true;
            listener.onPullDownToRefresh(this);
        }
    }

    /** The user pulled the list up past its end. */
    public void pullUp() {
        if (listener != null && !refreshing && (mode == Mode.PULL_FROM_END || mode == Mode.BOTH)) {
            refreshing = true;
            listener.onPullUpToRefresh(this);
        }
    }
}
