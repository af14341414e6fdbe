/*
 * Relays sliding-panel events to the coupon activity. Each slide offset moves the coupon layout
 * and then reaches the activity's onPanelSlide. Each state change is applied through
 * applyPanelState, and while the panel is locked, reaching COLLAPSED also disables the panel.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.activities.BaseCouponActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Coupon slide up panel listener.
 */
public final class CouponSlideListener implements SlidingUpPanelLayout.PanelSlideListener {

    /**
     * The coupon activity.
     */
    final BaseCouponActivity activity;

    public CouponSlideListener(final BaseCouponActivity target) {
        this.activity = target;
    }

    @Override
    public final void onPanelSlide(final View panel, final float offset) {
        this.activity.couponLayout.setDragOffset(offset);
        this.activity.onPanelSlide(offset);
    }

    @Override
    public final void onPanelStateChanged(final View panel, final SlidingUpPanelLayout.PanelState previousState, final SlidingUpPanelLayout.PanelState newState) {
        if (BaseCouponActivity.isPanelLocked(this.activity)) {
            // Disabling only on COLLAPSED lets a locked panel finish collapsing, after which it
            // can no longer be dragged.
            if (SlidingUpPanelLayout.PanelState.COLLAPSED.equals(newState)) {
                this.activity.slidingUpPanelLayout.setEnabled(false);
            }
        }

        // Runs on every state change, whether or not the panel is locked.
        BaseCouponActivity.applyPanelState(this.activity, newState);
    }
}
