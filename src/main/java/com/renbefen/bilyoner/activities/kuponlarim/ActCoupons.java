/*
 * Shows a tabbed pager of coupon lists. onCreate gives a CouponsPagerAdapter to the ViewPager,
 * links the tab strip to that pager and registers a CouponsPageChangeListener on the strip.
 * Nothing in this class assigns the four public fragment fields. onResume reloads only the
 * fragment behind the current tab, and skips it when that field is still null. While resumed, the
 * activity is registered with SessionManager as a balance listener, and the session-cleared and
 * reset callbacks both return the user to ActMain.
 */
package com.renbefen.bilyoner.activities.kuponlarim;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;

import butterknife.BindView;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa;
import com.renbefen.bilyoner.fragments.kuponlarim.FragMPCoupons;
import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons;

import unnamed.AnalyticsTracker;
import unnamed.BalanceListener;
import unnamed.BaseToolbarActivity;
import unnamed.CouponsPageChangeListener;
import unnamed.CouponsPagerAdapter;
import unnamed.SessionManager;
import unnamed.ThemedActivity;

public class ActCoupons extends ThemedActivity implements
        BalanceListener {

    /**
     * Assigned by ActCoupons_ViewBinding; onCreate uses it right after super.onCreate, so binding
     * must have happened by then.
     */
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabStrip;
    /**
     * Assigned only from outside this class; onResume maps tab 0 to this field and tab 3 to
     * iddaaSecondFragment, which share the same fragment type.
     */
    public FragCouponsIddaa iddaaFragment;
    public FragSporTotoCoupons sporTotoCouponsFragment;
    public FragMPCoupons mpCouponsFragment;
    public FragCouponsIddaa iddaaSecondFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tabs stretch to share the strip's width instead of keeping their natural widths.
        tabStrip.setShouldExpand(true);
        final CouponsPagerAdapter adapter = new CouponsPagerAdapter(ActCoupons.this, getSupportFragmentManager());

        viewPager.setAdapter(adapter);
        // setViewPager needs the pager to have an adapter already, so setAdapter must come first.
        tabStrip.setViewPager(viewPager);
        // The listener goes on the strip rather than the pager because the strip installs its own
        // pager listener and forwards page events to this one.
        tabStrip.setOnPageChangeListener(new CouponsPageChangeListener(ActCoupons.this));
        AnalyticsTracker.trackEvent(activity, "Kuponlar", "Ekran", "Iddaa");
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.act_coupons;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Added on every resume and removed in onPause, so balance updates reach the activity only
        // while it is in the foreground.
        SessionManager.addBalanceListener(this);

        // Only the visible tab is reloaded. For example, resuming on tab 2 calls
        // mpCouponsFragment.loadDraws() and leaves the other three alone; an index outside 0..3
        // reloads nothing.
        if (viewPager != null) {
            final int index = viewPager.getCurrentItem();

            switch (index) {
                case 0:
                    if (iddaaFragment != null) {
                        iddaaFragment.loadCoupons();
                    }

                    break;

                case 1:
                    if (sporTotoCouponsFragment != null) {
                        sporTotoCouponsFragment.loadCoupons();
                    }

                    break;

                case 2:
                    if (mpCouponsFragment != null) {
                        mpCouponsFragment.loadDraws();
                    }

                    break;

                case 3:
                    if (iddaaSecondFragment != null) {
                        iddaaSecondFragment.loadCoupons();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        // Removed before super.onPause, mirroring the order in onResume.
        SessionManager.removeBalanceListener(this);
        super.onPause();
    }

    @Override
    protected final String getScreenName() {
        return "Kuponlar";
    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void onSessionCleared() {
        // CLEAR_TOP with SINGLE_TOP reuses an ActMain already in the back stack and finishes every
        // activity above it, this one included, instead of stacking a new ActMain.
        startActivity(new Intent(this, ActMain.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public final void onReset() {
        startActivity(new Intent(this, ActMain.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public final void onBalanceChanged(String balance) {

    }

    /**
     * All four of these getters return the same inherited activity field for code outside the
     * class.
     */
    public static BaseToolbarActivity getCouponHost(final ActCoupons activity) {
        return activity.activity;
    }

    public static BaseToolbarActivity getCouponHostB(final ActCoupons activity) {
        return activity.activity;
    }

    public static BaseToolbarActivity getCouponHostC(final ActCoupons activity) {
        return activity.activity;
    }

    public static BaseToolbarActivity getCouponHostD(final ActCoupons activity) {
        return activity.activity;
    }
}
