/*
 * Reports horizontal scroll changes to a HorizontalScrollListener only when they follow user
 * touch, not a programmatic scrollTo. scrollTo clears userScrolling, every touch event sets it
 * again, and onScrollChanged checks it before notifying.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import unnamed.HorizontalScrollListener;

public class HorizontalScrollViewWithScrollListener extends HorizontalScrollView {

    private HorizontalScrollListener scrollListener = null;
    /**
     * Starts true, so scrolls before any scrollTo call are reported.
     */
    boolean userScrolling = true;

    public HorizontalScrollViewWithScrollListener(Context context) {
        super(context);
    }

    public HorizontalScrollViewWithScrollListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollViewWithScrollListener(Context context, AttributeSet attrs,
                                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(HorizontalScrollListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, nothing is reported.
        if (userScrolling && scrollListener != null) {
            scrollListener.onScrolled(this, l, t);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Cleared before super.scrollTo, so the onScrollChanged that this scroll triggers sees
        // false and stays silent.
        userScrolling = false;
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch, including ACTION_DOWN, turns reporting back on before the superclass scrolls
        // in response.
        userScrolling = true;
        return super.onTouchEvent(event);
    }
}
