/*
 * Lets the pager take over a touch gesture once it has moved further sideways than up and down,
 * leaving mostly vertical drags to its child views.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ActLiveScoresDetailViewPager extends ViewPager {
    /**
     * Position of the previous event and the summed absolute movement since the last down; all
     * four are reset at the start of each gesture.
     */
    private float lastX;
    private float lastY;
    private float totalDx;
    private float totalDy;

    public ActLiveScoresDetailViewPager(Context context) {
        this(context, null);
    }

    public ActLiveScoresDetailViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // 0 is MotionEvent.ACTION_DOWN: a new gesture starts with zero totals from the touch
            // point.
            case 0:
                totalDx= 0.0F;
                this.totalDy = 0.0F;
                this.lastX = motionEvent.getX();
                this.lastY = motionEvent.getY();
                break;
            // 2 is ACTION_MOVE. For example, a first move of 5 px across and 2 px down gives
            // totals 5 and 2, so the pager intercepts at once; equal totals fall through to the
            // superclass.
            case 2:
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                this.totalDx += Math.abs(x - this.lastX);
                this.totalDy += Math.abs(y - this.lastY);
                this.lastX = x;
                this.lastY = y;

                if (this.totalDx > this.totalDy) {
                    // Returning true takes the rest of the gesture away from the child, which then
                    // receives a cancel event.
                    return true;
                }
                break;
        }

        return super.onInterceptTouchEvent(motionEvent);
    }
}
