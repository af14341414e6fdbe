/*
 * Shows the user's coupons in an expandable list of three groups, with a progress bar until an
 * adapter exists. Loading starts from onAttach and from setUserVisibleHint(true), but only while
 * the fragment is attached and visible. Each load runs in a SporTotoCouponsLoadTask. The static
 * helpers give callers outside the class access to adapter setup, the viewCreated flag and the
 * host activity. Once built, the adapter is kept and set on the list again by initViews when the
 * view is recreated.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$Coupon;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.kuponlarim.ActSporTotoCouponDetails;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.BaseProgressFragment;
import unnamed.SporTotoCouponsGroupClickListener;
import unnamed.SporTotoCouponsLoadTask;

public class FragSporTotoCoupons extends BaseProgressFragment {
    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_coupons;
    }

    @BindView(R.id.lstExpandable)
    public ExpandableListView listView;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    private FragSporTotoCoupons$CouponsSporTotoAdapter adapter;

    /**
     * Indexed like the adapter's groups: 0 ongoing, 1 won, 2 lost. It is not assigned in this
     * class.
     */
    public ArrayList<Aesop$Coupon>[] couponGroups;

    /**
     * Placeholder message for each group, in the same index order as couponGroups.
     */
    int emptyTextIds[] = {R.string.couponsporttoempty, R.string.couponsporttoemptwon, R.string.couponsporttoemptlost};

    @Override
    protected final void initViews() {
        listView.setOnGroupClickListener(new SporTotoCouponsGroupClickListener(this));

        // adapter daha once olusturulduysa tekrar kullaniyoruz
        if (adapter != null) {
            progressBar.setVisibility(View.GONE);
            listView.setAdapter(adapter);
            listView.setVisibility(View.VISIBLE);
        } else {
            // With no adapter yet, only the progress bar shows; setupAdapter does not change these
            // visibilities.
            progressBar.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    public final void loadCoupons() {
        // sadece fragment ekli ve kullaniciya gorunur iken yukle
        if (attached && getUserVisibleHint()) {
            // Each qualifying call starts a new task; nothing here checks for one already running.
            SporTotoCouponsLoadTask task = new SporTotoCouponsLoadTask(this, activity);
            task.start();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        loadCoupons();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);

        // Only a switch to visible starts a load; hiding does nothing.
        if (isVisible)
            loadCoupons();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void openCouponDetails(FragSporTotoCoupons fragment, int index, Aesop$Coupon coupon) {
        String type = null;
        // index follows the group order; any other value leaves type null, and null is still put
        // in the extra.
        switch (index) {
            case 0:
                type = "open";
                break;
            case 1:
                type = "won";
                break;
            case 2:
                type = "lost";
                break;
        }
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), ActSporTotoCouponDetails.class)
                .putExtra("type", type)
                .putExtra("coupon", coupon));
        // Logged after the activity starts, with the coupon's status as the last argument.
        AnalyticsTracker.trackEvent(fragment.activity, "Kuponlarim", "Spor Toto", coupon.status);
    }

    /**
     * Returns viewCreated, as isLoadPending and isUpdatePending also do.
     */
    public static boolean isDataPending(FragSporTotoCoupons fragment) {
        return fragment.viewCreated;
    }

    public static void setupAdapter(FragSporTotoCoupons fragment) {
        // Replaces any earlier adapter; later initViews calls reuse this one.
        fragment.adapter = new FragSporTotoCoupons$CouponsSporTotoAdapter(fragment);
        fragment.listView.setAdapter(fragment.adapter);
    }

    public static boolean isLoadPending(FragSporTotoCoupons fragment) {
        return fragment.viewCreated;
    }

    public static boolean isUpdatePending(FragSporTotoCoupons fragment) {
        return fragment.viewCreated;
    }

    /**
     * All five activity accessors return the same activity field.
     */
    public static Activity getHostActivity(FragSporTotoCoupons fragment) {
        return fragment.activity;
    }

    public static Activity getContextActivity(FragSporTotoCoupons fragment) {
        return fragment.activity;
    }

    public static Activity getCouponsActivity(FragSporTotoCoupons fragment) {
        return fragment.activity;
    }

    public static Activity getFragmentActivity(FragSporTotoCoupons fragment) {
        return fragment.activity;
    }

    public static Activity getWindowActivity(FragSporTotoCoupons fragment) {
        return fragment.activity;
    }
}
