/*
 * An ExpandableListView whose touch interception declines rightward drags that begin within a 50dp
 * band at the left edge. Every other event goes to the list's own interception logic.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import unnamed.UiUtils;

public class BultenExpandableListView extends ExpandableListView {

    /**
     * The 50dp band, converted to pixels once per instance.
     */
    private final int thresholdPx;
    /**
     * The x position of the most recent ACTION_DOWN, used as the start of each drag.
     */
    private float touchDownX;

    public BultenExpandableListView(Context context) {
        this(context, null);
    }

    public BultenExpandableListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BultenExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        thresholdPx = UiUtils.dipToPixels(context, 50);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Leave rightward swipes that start near the left edge to the parent
                float value = event.getX() - touchDownX;
                // For example, if thresholdPx is 100, a down at x=80 followed by a move to x=120
                // gives value=40 > 0 with 80 <= 100, so the list does not intercept. A down at
                // x=150 falls back to super.
                if (value > 0 && touchDownX <= thresholdPx) {
                    return false;
                }
                break;
        }

        return super.onInterceptTouchEvent(event);
    }
}
