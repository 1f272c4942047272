/*
 * Advances a ViewPager one page every five seconds, wrapping from the last page back to the first,
 * by reposting a Runnable on a Handler. start and stop both clear pending posts first, so repeated
 * start calls never stack up several timers.
 */
package com.sollaro.kt56.utils;

import android.os.Handler;
import android.support.v4.view.ViewPager;

/**
 * ViewPager自动循环播放工具类
 */
public class PageIndicatorUtil {
    private static final long SCROLL_DELAY = 5000;
    private Handler handler = new Handler();
    private ViewPager pager;
    private Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            int currentIndex = pager.getCurrentItem();
            if (pager.getAdapter() == null) {
                // A null adapter returns before reposting, which ends the cycle until start is
                // called again.
                return;
            }
            int itemSize = pager.getAdapter().getCount();
            if (itemSize != 0) {
                // The modulo wraps to page 0 after the last page, e.g. index 4 of 5 goes to
                // (4+1)%5 = 0; the else branch covers an empty adapter.
                pager.setCurrentItem((currentIndex + 1) % itemSize, true);
            } else {
                pager.setCurrentItem(0, true);
            }
            // Reposting itself keeps the cycle running until stop removes the pending callback.
            handler.postDelayed(autoScroll, SCROLL_DELAY);
        }
    };

    public PageIndicatorUtil(ViewPager pager) {
        super();
        this.pager = pager;
    }

    public void stop() {
        handler.removeCallbacks(autoScroll);
    }

    public void start() {
        handler.removeCallbacks(autoScroll);
        handler.postDelayed(autoScroll, SCROLL_DELAY);
    }

}
