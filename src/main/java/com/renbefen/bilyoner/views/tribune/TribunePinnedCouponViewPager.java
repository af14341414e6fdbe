/*
 * A ViewPager whose swiping can be turned off, whose page index wraps around at both ends, and
 * whose height is set to its tallest child.
 */
package com.renbefen.bilyoner.views.tribune;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TribunePinnedCouponViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    public TribunePinnedCouponViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With swiping disabled, touches are neither handled nor intercepted here, so they go on
        // to the child pages.
        return swipeEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public final void setCurrentItem(int item, boolean smoothScroll) {
        // Out-of-range indexes wrap: with 4 pages, -1 becomes 3 and 4 becomes 0. An adapter must
        // be set, since getAdapter() is dereferenced.
        if (item < 0) {
            item = getAdapter().getCount() - 1;
        } else if (item >= getAdapter().getCount()) {
            item = 0;
        }

        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        // find the tallest child view
        int height = 0;
        // Each child is measured with unbounded height so it reports its natural height, and the
        // pager is then fixed at the largest; for example, children of 120 and 180 px give 180.
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);

            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();

            if (h > height) {
                height = h;
            }
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
