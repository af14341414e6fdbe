/*
 * A LinearLayout that slides up by its own height to hide and back to zero translation to show,
 * optionally moving a second "driving" view found in the Activity by id. updateVisibility holds
 * the visible flag; if the layout has no height yet and the change is not instant, it defers to a
 * pre-draw listener that receives the same arguments. While scrolling, both views animate with an
 * accelerate-decelerate interpolator over the configured duration; otherwise they jump.
 */
package com.lorberix.mea.android.ui.views;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.lorberix.mea.android.ui.R;

import unnamed.QuickReturnPreDrawListener;
import unnamed.QuickReturnScrollListener;

public class MTSQuickReturnLinearLayout extends LinearLayout {
    /**
     * The resource id of the driving view
     */
    private int drivingLayoutId;
    /**
     * Cached driving view
     */
    private View drivingLayoutView;

    /**
     * Defaults to 400 ms when the attribute is absent.
     */
    private int translateDurationMillis;
    private boolean visible;
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();

    /**
     * Forces instant, so the update happens now even when visibility is unchanged and the height
     * is still 0.
     */
    public static void setVisibleAnimated(final MTSQuickReturnLinearLayout view, boolean visible, boolean isScrolling) {
        view.updateVisibility(visible, isScrolling, true);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public MTSQuickReturnLinearLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MTSQuickReturnLinearLayout);
        // -1 means no driving view; only positive ids are looked up.
        drivingLayoutId = a.getResourceId(R.styleable.MTSQuickReturnLinearLayout_driving_layout_id, -1);
        translateDurationMillis = a.getInt(R.styleable.MTSQuickReturnLinearLayout_translate_duration_millis, 400);
        a.recycle();
        visible = true;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public MTSQuickReturnLinearLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public MTSQuickReturnLinearLayout(final Context context) {
        this(context, null);
    }

    public void setTranslateDurationMillis(int translateDurationMillis) {
        this.translateDurationMillis = translateDurationMillis;
    }

    public void setDrivingLayoutId(int drivingLayoutId) {
        this.drivingLayoutId = drivingLayoutId;
    }

    public int getTranslateDurationMillis() {
        return translateDurationMillis;
    }

    public int getDrivingLayoutId() {
        return drivingLayoutId;
    }

    public View getDrivingLayoutView() {
        return drivingLayoutView;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public final void updateVisibility(final boolean visible, final boolean isScrolling, final boolean instant) {
        // A repeat call with the same visibility does nothing unless instant is set.
        if (this.visible != visible || instant) {
            this.visible = visible;

            final int height = getHeight();
            if (height == 0 && !instant) {
                final ViewTreeObserver vto = getViewTreeObserver();
                // If the tree observer is no longer alive the update continues with height 0, so
                // the target translation is 0.
                if (vto.isAlive()) {
                    vto.addOnPreDrawListener(new QuickReturnPreDrawListener(this, visible, isScrolling));
                    // Will update it in the predraw
                    return;
                }
            }

            if (drivingLayoutId > 0 && drivingLayoutView == null) {
                // The context must be an Activity or the cast fails; the found view is cached and
                // never looked up again.
                drivingLayoutView = ((Activity) getContext()).findViewById(drivingLayoutId);
            }

            // Hiding moves the view up by its full height; for example, height 120 gives -120, and
            // showing gives 0.
            final int translationYTarget = (visible ? 0 : -height);

            // Animate the main view and the driving view
            if (isScrolling) {
                QuickReturnScrollListener.class.getSimpleName();

                // ViewPropertyAnimator starts on the next frame and replaces any running
                // translation on the same view.
                animate().setInterpolator(interpolator).setDuration(translateDurationMillis).translationY(translationYTarget);
                if (drivingLayoutView != null) {
                    drivingLayoutView.animate().setInterpolator(interpolator).setDuration(translateDurationMillis).translationY(translationYTarget);
                }
            } else {
                QuickReturnScrollListener.class.getSimpleName();

                setTranslationY(translationYTarget);
                if (drivingLayoutView != null) {
                    drivingLayoutView.setTranslationY(translationYTarget);
                }
            }
        }
    }
}
