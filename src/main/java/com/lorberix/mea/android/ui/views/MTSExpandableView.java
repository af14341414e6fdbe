/*
 * A vertical layout with a clickable header and an expandable body below it that collapses or
 * expands with a 350 ms animation on each header click. The two child views come from resource
 * ids, either inflated here or looked up among XML children in onFinishInflate, or from the
 * setters. A layout-change listener keeps the body's layout-param height equal to its laid-out
 * height, and that height is captured as the expand target whenever visibility is refreshed. Only
 * the expanded flag is saved and restored with the view state, where it is applied without
 * animation.
 */
package com.lorberix.mea.android.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.lorberix.mea.android.ui.R;

import unnamed.CollapseAnimation;
import unnamed.ExpandAnimation;
import unnamed.ExpandableViewListener;
import unnamed.MultiTouchableLayout;
import unnamed.SavedState;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MTSExpandableView extends MultiTouchableLayout implements View.OnClickListener, View.OnLayoutChangeListener {
    private boolean expanded;

    private View headerView;
    private View expandableView;

    /**
     * Either a layout to inflate or the id of an existing child, depending on inflateResources.
     */
    private int headerResId;
    private int expandableResId;
    /**
     * Target height for ExpandAnimation, taken from the body's layout params in
     * updateExpandableVisibility.
     */
    private int expandableHeight;
    /**
     * Defaults to true only when attributes are present; with null attrs the field stays false.
     */
    private boolean inflateResources;

    private Animation.AnimationListener expandAnimationListener;
    private Animation.AnimationListener collapseAnimationListener;

    private ExpandableViewListener expandableViewListener;

    public MTSExpandableView(final Context context) {
        this(context, null);
    }

    public MTSExpandableView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MTSExpandableView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Vertical orientation places the header above the body.
        setOrientation(VERTICAL);
        if (!isInEditMode()) {
            if (attrs != null) {
                TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MTSExpandableView);
                headerResId = a.getResourceId(R.styleable.MTSExpandableView_headerResId, 0);
                expandableResId = a.getResourceId(R.styleable.MTSExpandableView_expandableResId, 0);
                expanded = a.getBoolean(R.styleable.MTSExpandableView_startExpanded, false);
                inflateResources = a.getBoolean(R.styleable.MTSExpandableView_inflateResources, true);
                a.recycle();
            }

            if (inflateResources) {
                final LayoutInflater inflater = LayoutInflater.from(getContext());
                if (headerResId != 0) {
                    headerView = inflater.inflate(headerResId, this, false);
                    // Index 0 keeps the header first even when the layout declares other children.
                    addView(headerView, 0);
                }

                if (expandableResId != 0) {
                    expandableView = inflater.inflate(expandableResId, this, false);
                    addView(expandableView);
                }
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Here the ids name children already declared in XML, so they can be found only after
        // inflation has finished.
        if (!inflateResources) {
            headerView = findViewById(headerResId);
            expandableView = findViewById(expandableResId);
        }

        if (headerView != null) {
            headerView.setOnClickListener(this);
        }

        if (expandableView != null) {
            expandableView.addOnLayoutChangeListener(this);
            updateExpandableVisibility();
        }
    }

    private void updateExpandableVisibility() {
        if(expandableView != null) {
            // The height is captured before the view may be set to GONE, so it is still available
            // as the expand target.
            expandableHeight = expandableView.getLayoutParams().height;

            if (expanded) {
                expandableView.setVisibility(View.VISIBLE);
            } else {
                expandableView.setVisibility(View.GONE);
            }
        }
    }

    public void setExpandableView(final View expandableView) {
        if (this.expandableView != null) {
            // The old body is detached from this listener so it stops rewriting its own layout
            // height.
            this.expandableView.removeOnLayoutChangeListener(this);
            removeView(this.expandableView);
        }

        this.expandableView = expandableView;
        this.expandableView.addOnLayoutChangeListener(this);
        // A new body is appended after any existing children.
        addView(this.expandableView);
        updateExpandableVisibility();
    }

    public void setHeaderView(final View headerView) {
        if (this.headerView != null) {
            removeView(this.headerView);
        }

        this.headerView = headerView;
        addView(this.headerView, 0);
        headerView.setOnClickListener(this);
    }

    public View getExpandableView() {
        return expandableView;
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public void onClick(View view) {
        // The flag flips immediately, although the animation still runs for 350 ms; the header's
        // selected state mirrors it.
        if (expanded) {
            // Collapse
            expanded = false;
            if (expandableView != null) {
                final View v = expandableView;
                final CollapseAnimation a = new CollapseAnimation(v);
                a.setDuration(350);
                if (collapseAnimationListener != null) {
                    a.setAnimationListener(collapseAnimationListener);
                }
                v.startAnimation(a);
                if (headerView != null) {
                    headerView.setSelected(false);
                }
            }
        } else {
            // Expand
            expanded = true;
            if (expandableView != null) {
                final View v = expandableView;
                // Expands toward the height captured at the last visibility update, not toward a
                // fresh measurement.
                final ExpandAnimation a = new ExpandAnimation(this, v, expandableHeight);
                a.setDuration(350);
                if (expandAnimationListener != null) {
                    a.setAnimationListener(expandAnimationListener);
                }
                v.startAnimation(a);
                if (headerView != null) {
                    headerView.setSelected(true);
                }
            }
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Pins the layout-param height to the laid-out size; for example, top 10 and bottom 130
        // store 120.
        v.getLayoutParams().height = bottom - top;
    }

    public void setExpandableViewListener(ExpandableViewListener expandableViewListener) {
        this.expandableViewListener = expandableViewListener;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // Only the expanded flag is stored, in SavedState's checked field.
        ss.checked = expanded;
        return ss;
    }

    public void setOnExpandAnimationListener(Animation.AnimationListener expandAnimationListener) {
        this.expandAnimationListener = expandAnimationListener;
    }

    public void setOnCollapseAnimationListener(Animation.AnimationListener collapseAnimationListener) {
        this.collapseAnimationListener = collapseAnimationListener;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Foreign state is passed through untouched and leaves the current expanded flag as it is.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        expanded = ss.checked;

        // Restoring sets visibility directly, with no animation and no captured height update.
        if (expanded) {
            expanded = true;
            if (headerView != null) {
                headerView.setSelected(true);
            }

            if (expandableView != null) {
                expandableView.setVisibility(VISIBLE);
            }
        } else {
            expanded = false;
            if (headerView != null) {
                headerView.setSelected(false);
            }

            if (expandableView != null) {
                expandableView.setVisibility(GONE);
            }
        }
    }
}
