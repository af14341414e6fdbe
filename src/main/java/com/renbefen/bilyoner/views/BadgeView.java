/*
 * Draws a small rounded red count label. It either stands alone or is attached to a target view,
 * taking its place inside a new FrameLayout and pinned to the top right. The badge is visible only
 * while shown is true and its text is not empty. show, setBadgeText and reset each re-check both
 * conditions through updateVisibility.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Small count badge. Built with a target view, it wraps the target in a FrameLayout and sits on
 * its top right corner, hidden until show(). It is drawn only while its text is not empty.
 */
public class BadgeView extends TextView {
    /**
     * One half of the visibility rule. The other half is non-empty text.
     */
    public boolean shown;

    public BadgeView(Context context) {
        this(context, (AttributeSet) null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A badge built from XML or code without a target counts as shown, but stays GONE until it
        // has text.
        this.shown = true;
        init();
        updateVisibility();
    }

    public BadgeView(Context context, View target) {
        super(context, null, android.R.attr.textViewStyle);
        init();
        // Attached before shown is cleared. The updateVisibility that follows then hides the badge
        // until show().
        attachTo(target);
        this.shown = false;
        updateVisibility();
    }

    private void init() {
        // Sizes are in dp scaled to pixels. For example, at density 2 the corner radius is 16 px
        // and the side padding is 8 px.
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(8 * density);
        background.setColor(Color.parseColor("#CCFF0000"));
        setBackgroundDrawable(background);
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int padding = (int) (4 * density);
        setPadding(padding, 0, padding, 0);
    }

    private void attachTo(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
        // With no parent, only the params are set, and the badge is not added to any layout.
        if (parent == null) {
            setLayoutParams(badgeParams);
            return;
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        // The target must leave its parent before it goes into the container, because a view can
        // have only one parent.
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        // The container takes the target's old index and params, so the surrounding layout is
        // unchanged.
        parent.addView(container, index, targetParams);
        container.addView(target);
        container.addView(this, badgeParams);
    }

    private FrameLayout.LayoutParams frameParams() {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Null until the badge has FrameLayout params. The margin setters then do nothing.
        return params instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) params : null;
    }

    public void setBadgeHorizontalMargin(int margin) {
        FrameLayout.LayoutParams params = frameParams();
        if (params != null) {
            // The margin is in pixels, measured from the container's right edge.
            params.rightMargin = margin;
            setLayoutParams(params);
        }
    }

    public void setBadgeVerticalMargin(int margin) {
        FrameLayout.LayoutParams params = frameParams();
        if (params != null) {
            params.topMargin = margin;
            setLayoutParams(params);
        }
    }

    public void setBadgeText(String text) {
        setText(text);
        // Empty or null text hides the badge even after show().
        updateVisibility();
    }

    public void show() {
        this.shown = true;
        updateVisibility();
    }

    /** Clears the count. */
    public void reset() {
        setText("");
        // Empty text makes updateVisibility hide the badge, while shown stays true.
        updateVisibility();
    }

    private void updateVisibility() {
        setVisibility(shown && !TextUtils.isEmpty(getText()) ? VISIBLE : GONE);
    }
}
