/*
 * DrawerLayout whose drawers leave a margin of content visible that depends on screen width. That
 * value is computed once and cached in static UiUtils fields shared by every instance. Touch
 * interception is narrowed to clearly horizontal swipes of at least 50 dp. Exceptions during touch
 * handling are ignored. onMeasure repeats DrawerLayout's measuring rules but reserves drawerMargin
 * pixels beside each drawer.
 */
package com.renbefen.bilyoner.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import unnamed.UiUtils;

public class PZTDrawerLayout extends DrawerLayout {


    /**
     * Pixels of content left uncovered beside an open drawer.
     */
    private final int drawerMargin;

    /**
     * Minimum horizontal travel, in pixels, before a move may be intercepted.
     */
    private final int swipeSlop;
    private float touchDownX;
    private float touchDownY;

    public PZTDrawerLayout(Context context) {
        this(context, null);
    }

    public PZTDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PZTDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Once primaryValue is nonzero, every later instance reuses it without reading the
        // configuration again.
        if (UiUtils.primaryValue == 0) {
            Configuration configuration = context.getResources().getConfiguration();
            // Example: 360 dp wide gives 40 dp. A 320 dp screen falls to the 20 dp branch.
            if (configuration.screenWidthDp >= 340) {
                UiUtils.primaryValue = configuration.screenWidthDp - 320;
            } else {
                UiUtils.primaryValue = 20;
            }
            // Example at 360 dp and density 2: (360 − 40 − 40) dp = 560 px, and 560 / 3 = 186 by
            // integer division.
            UiUtils.secondaryValue = (UiUtils.dipToPixels(context, configuration.screenWidthDp - UiUtils.primaryValue - 40)) / 3;
            drawerMargin = UiUtils.dipToPixels(context, UiUtils.primaryValue);
        } else {
            drawerMargin = UiUtils.dipToPixels(context, UiUtils.primaryValue);
        }
        swipeSlop = UiUtils.dipToPixels(context, 50);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The superclass sees every event first, so its own drag tracking stays consistent even
        // when the result is overridden below.
        boolean intercept = super.onInterceptTouchEvent(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dX = Math.abs(ev.getX() - touchDownX);
                float dY = Math.abs(ev.getY() - touchDownY);
                // Example with a 100 px slop: a move of 30 px across and 10 px down is not
                // intercepted. A move of 120 px across and 40 px down keeps the superclass's
                // decision.
                if (dY > dX || dX < swipeSlop) {
                    intercept = false;
                }
                break;
        }
        return intercept;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        try {
            result = super.onTouchEvent(event);
        } catch (Exception e) {
            // Exceptions thrown while handling touches are ignored.
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Both dimensions must be fixed, because the children are sized from them directly.
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
            throw new IllegalArgumentException("DrawerLayout must be measured with MeasureSpec.EXACTLY.");
        }

        setMeasuredDimension(widthSize, heightSize);

        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }

            final DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) child.getLayoutParams();

            if (isContentView(child)) {
                // Content fills the layout minus its own margins.
                child.measure(MeasureSpec.makeMeasureSpec(widthSize - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(heightSize - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY));
            } else if (isDrawerView(child)) {
                final int childGravity = Gravity.getAbsoluteGravity(((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity, child.getLayoutDirection())
                        & Gravity.HORIZONTAL_GRAVITY_MASK;
                if ((childGravity & 0) != 0) {
                    throw new IllegalStateException("Child drawer has absolute gravity "
                            + ((childGravity & Gravity.LEFT) == Gravity.LEFT ? "LEFT"
                            : (childGravity & Gravity.RIGHT) == Gravity.RIGHT ? "RIGHT" : Integer.toHexString(childGravity))
                            + " but this " + "already has a drawer view along that edge");
                }
                // drawerMargin counts as padding. Example: a 1080 px width, 80 px margin and
                // match_parent drawer gives a 1000 px drawer.
                final int drawerWidthSpec = getChildMeasureSpec(widthMeasureSpec, drawerMargin + lp.leftMargin + lp.rightMargin, lp.width);
                final int drawerHeightSpec = getChildMeasureSpec(heightMeasureSpec, lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(drawerWidthSpec, drawerHeightSpec);
            } else {
                // Reached by a child whose gravity is set but has no horizontal part, for example
                // TOP alone.
                throw new IllegalStateException("Child " + child + " at index " + i + " does not have a valid layout_gravity - must be Gravity.LEFT, " + "Gravity.RIGHT or Gravity.NO_GRAVITY");
            }
        }
    }

    /**
     * Returns true if the given child has no layout gravity and is treated as content.
     */
    final boolean isContentView(View drawer) {
        final int gravity = ((DrawerLayout.LayoutParams) drawer.getLayoutParams()).gravity;
        return gravity == Gravity.NO_GRAVITY;
    }

    /**
     * Returns true if the absolute layout gravity of the given child has a horizontal component.
     */
    @SuppressLint("NewApi")
    final boolean isDrawerView(View drawerView) {
        // START and END resolve to LEFT or RIGHT from the child's layout direction before the mask
        // is applied.
        final int absGrav = Gravity.getAbsoluteGravity(((DrawerLayout.LayoutParams) drawerView.getLayoutParams()).gravity, drawerView.getLayoutDirection());
        return (absGrav & Gravity.HORIZONTAL_GRAVITY_MASK) != 0;
    }
}
