/*
 * A ViewPager that declines to intercept rightward drags starting within swipeThreshold pixels of
 * its left edge, leaving those to the pager's children. All other gestures go to ViewPager as
 * usual. downX is recorded on each ACTION_DOWN and compared on each ACTION_MOVE.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.UiUtils;

public class FragBultenViewPager extends ViewPager {

    private float downX;
    /**
     * Edge width in pixels, computed once from 50 through UiUtils.dipToPixels.
     */
    private final int swipeThreshold;

    public FragBultenViewPager(Context context) {
        this(context, null);
    }

    public FragBultenViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.swipeThreshold = UiUtils.dipToPixels(context, 50);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                // super still sees the DOWN event so ViewPager records its own starting point for
                // later drags. Returning false lets the child receive the gesture from its start.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                // Do not intercept rightward drags that start near the left edge
                if (ev.getX() - downX > 0.0f && downX <= this.swipeThreshold) {
                    return false;
                }
                // FALL THROUGH
            default:
                // For example, with a threshold of 50 px, a touch down at x 30 that moves to x 80
                // is left to the child. A touch down at x 200 is handed to ViewPager here.
                return super.onInterceptTouchEvent(ev);
        }
    }

}
