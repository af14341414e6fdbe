/*
 * Base activity for screens that show a coupon in a sliding-up panel above their own content.
 * onCreate fills the bottom container from getBottomLayoutResId, binds the annotated views and
 * registers a CouponSlideListener. onResume makes this activity the shared CouponLayout's listener
 * and callback, and onPause clears those links again. The coupon callbacks (validate, reset,
 * submit) expand, collapse, enable or disable the panel and set panelLocked. applyPanelState
 * records the last settled panel position in panelCollapsed and, from ANCHORED, posts a move
 * toward the opposite position.
 */
package com.renbefen.bilyoner.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTDrawerLayout;
import com.renbefen.bilyoner.views.coupon.CouponLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import unnamed.BasePlayCouponActivity;
import unnamed.CouponActionListener;
import unnamed.CouponCallback;
import unnamed.CouponSlideListener;
import unnamed.PanelStateRunnable;
import unnamed.PlayCallback;

public abstract class BaseCouponActivity extends BasePlayCouponActivity implements CouponActionListener, PlayCallback, CouponCallback {

    @BindView(R.id.vw_sliding_panel_layout)
    public SlidingUpPanelLayout slidingUpPanelLayout;
    @BindView(R.id.vw_drawer_layout)
    public PZTDrawerLayout drawerLayout;
    @BindView(R.id.btnRightDrawerContainer)
    protected ViewGroup rightDrawersContainer;
    @BindView(R.id.btnLeftDrawerContainer)
    protected ViewGroup leftDrawersContainer;
    @BindView(R.id.btnOutsideDrawerContainer)
    public ViewGroup outsideDrawerLayoutContainer;

    /**
     * True after a coupon reset and false after validate or submit; other classes read it only
     * through isPanelLocked.
     */
    private boolean panelLocked;
    /**
     * Last settled panel position as recorded by applyPanelState and onCouponValidate; it decides
     * where an anchored panel goes next.
     */
    private boolean panelCollapsed;
    protected ViewGroup bottomContainer;

    /**
     * Layout inflated into btnBottom when that container is empty; returning 0 skips the
     * inflation.
     */
    protected abstract int getBottomLayoutResId();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Filled only when it has no children, so existing content is never added a second time.
        bottomContainer = (ViewGroup) ButterKnife.findById(this, R.id.btnBottom);
        if (bottomContainer.getChildCount() == 0 && getBottomLayoutResId() != 0) {
            inflateLayoutInto(bottomContainer, getBottomLayoutResId());
        }
        // Binding must come before the listener registration below, because slidingUpPanelLayout
        // stays null until bind assigns it.
        ButterKnife.bind(this);
        couponLayout = (CouponLayout) ButterKnife.findById(this, R.id.vw_coupon_layout);
        slidingUpPanelLayout.addPanelSlideListener(new CouponSlideListener(this));
    }

    /**
     * Final, so every subclass uses act_base_coupon and differs only in what goes into btnBottom.
     */
    @Override
    protected final int getLayoutResId() {
        return R.layout.act_base_coupon;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The resumed activity takes the static CouponLayout slot and routes the layout's action,
        // play and layout callbacks to itself.
        if (couponLayout != null) {
            CouponLayout.setInstance(couponLayout);
            couponLayout.setListener(this);
            couponLayout.setPlayCallbackListener(this);
            couponLayout.setCallback(this);
        }
    }

    @Override
    protected void onPause() {
        // Undoes what onResume set, so a paused activity no longer receives coupon callbacks.
        CouponLayout.setInstance(null);
        couponLayout.actionListener = null;
        couponLayout.playListener = null;
        couponLayout.layoutListener = null;
        super.onPause();
    }

    /**
     * Empty and final because the views are bound by ButterKnife.bind in onCreate.
     */
    @Override
    protected final void bindViews() {
    }

    @Override
    public final void onCouponValidate() {
        panelLocked = false;
        // Set true before expanding, so if the panel stops at ANCHORED on the way, applyPanelState
        // carries it on to EXPANDED; the EXPANDED report then sets the flag to false.
        panelCollapsed = true;
        slidingUpPanelLayout.setEnabled(true);
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * Returns false when the panel is already collapsed or hidden; otherwise collapses it and
     * returns true.
     */
    @Override
    public final boolean isCouponValid() {
        if (onPageFinished()) {
            return false;
        }
        collapsePanel();
        return true;
    }

    @Override
    public final void onCouponReset() {
        // Locks the panel; a panel that is already collapsed or hidden is disabled, while an open
        // one is collapsed and stays enabled.
        panelLocked = true;
        if (onPageFinished()) {
            slidingUpPanelLayout.setEnabled(false);
        } else {
            collapsePanel();
        }
    }

    @Override
    public final void onCouponSubmit() {
        panelLocked = false;
        slidingUpPanelLayout.setEnabled(true);
    }

    /**
     * Empty hook for slide progress; ActBulten overrides it to fade the covered content.
     */
    public void onPanelSlide(float f) {
    }

    /**
     * Only EXPANDED and COLLAPSED update panelCollapsed; other states leave it unchanged.
     */
    public static void applyPanelState(BaseCouponActivity baseCouponActivity, SlidingUpPanelLayout.PanelState panelState) {
        if (panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            baseCouponActivity.panelCollapsed = false;
        } else if (panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            baseCouponActivity.panelCollapsed = true;
        } else if (panelState == SlidingUpPanelLayout.PanelState.ANCHORED) {
            // An anchored panel moves on to the state opposite the last settled one
            SlidingUpPanelLayout.PanelState targetState = baseCouponActivity.panelCollapsed ? SlidingUpPanelLayout.PanelState.EXPANDED : SlidingUpPanelLayout.PanelState.COLLAPSED;
            // Example: with the last settled state COLLAPSED, panelCollapsed is true, so an
            // ANCHORED report posts a PanelStateRunnable with EXPANDED that runs 100 ms later on
            // the calling thread's looper.
            new Handler().postDelayed(new PanelStateRunnable(baseCouponActivity, targetState), 100L);
        }
    }

    public static boolean isPanelLocked(BaseCouponActivity baseCouponActivity) {
        return baseCouponActivity.panelLocked;
    }

    /**
     * True for COLLAPSED or HIDDEN; any other state counts as an open panel.
     */
    private boolean onPageFinished() {
        SlidingUpPanelLayout.PanelState panelState = this.slidingUpPanelLayout.getPanelState();
        return SlidingUpPanelLayout.PanelState.COLLAPSED.equals(panelState) || SlidingUpPanelLayout.PanelState.HIDDEN.equals(panelState);
    }

    @Override
    public void onFilterShown() {
    }

    @Override
    public void onFilterHidden() {
    }

    @Override
    public void onFooterShown() {
    }

    public final void collapsePanel() {
        this.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    public final void inflateLayoutInto(ViewGroup viewGroup, int i) {
        // The content view is passed only so the root's layout params are resolved; attachToRoot
        // is false, and the view is added to the given group instead.
        viewGroup.addView(LayoutInflater.from(this).inflate(i, (ViewGroup) findViewById(android.R.id.content), false));
    }
}
