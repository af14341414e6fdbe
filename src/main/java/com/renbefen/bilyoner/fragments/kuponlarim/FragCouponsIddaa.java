/*
 * Shows the user's played coupons in an expandable list of three groups, which openCouponDetails
 * labels open, won and lost. Coupons load when the fragment is attached or becomes visible:
 * loadCoupons runs a CouponsListCallback for the selected group. updateAdapter builds the adapter
 * on its first call and refreshes it on later ones. Static helpers give other classes access to
 * private state such as selectedGroup and longTerm. The longTerm argument, read in onCreate,
 * decides which coupons filterCoupons keeps and which hidden-coupon key the adapter uses.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$PlayedCoupon;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.kuponlarim.ActIddaaCouponDetailsNew;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.BaseProgressFragment;
import unnamed.CouponGroupClickBlocker;
import unnamed.CouponsListCallback;
import unnamed.PlayedCouponList;

public class FragCouponsIddaa extends BaseProgressFragment {

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    @BindView(R.id.kuponlarim_expandable)
    public ExpandableListView listView;

    /**
     * One list per group, indexed 0 to 2 to match the adapter's groups; a slot may be null, which
     * the adapter treats like an empty group.
     */
    public ArrayList<Aesop$PlayedCoupon>[] couponGroups;
    /**
     * Group passed to the load callback and worked on by filterCoupons; updateAdapter expands it
     * when it first attaches the adapter.
     */
    private int selectedGroup = 0;

    /**
     * Set from the isLongTerm argument in onCreate; it is false when that argument is absent.
     */
    private boolean longTerm;


    private FragCouponsIddaa$CouponsIddaaAdapter adapter;

    /**
     * Empty-group message resources, in the same order as the groups the adapter indexes by
     * position.
     */
    int[] emptyTextIds = {R.string.activity_kuponlarim_acik, R.string.activity_kuponlarim_kazanan, R.string.activity_kuponlarim_kaybeden};


    public static int getSelectedGroup(FragCouponsIddaa fragment) {
        return fragment.selectedGroup;
    }

    public static void setSelectedGroup(FragCouponsIddaa fragment, int group) {
        fragment.selectedGroup = group;
    }

    /**
     * shouldShowProgress and shouldHideProgress both return viewCreated, so showing and hiding
     * progress share one condition.
     */
    public static boolean shouldShowProgress(FragCouponsIddaa fragment) {
        return fragment.viewCreated;
    }

    public static boolean shouldHideProgress(FragCouponsIddaa fragment) {
        return fragment.viewCreated;
    }

    // The host activity, under the names its callers use for it
    public static Activity getHostActivity(FragCouponsIddaa fragment) {
        return fragment.activity;
    }

    public static Activity getOwnerActivity(FragCouponsIddaa fragment) {
        return fragment.activity;
    }

    public static Activity getContextActivity(FragCouponsIddaa fragment) {
        return fragment.activity;
    }

    public static Activity getFragmentActivity(FragCouponsIddaa fragment) {
        return fragment.activity;
    }

    public static Activity getAttachedActivity(FragCouponsIddaa fragment) {
        return fragment.activity;
    }

    public static boolean isLongTerm(FragCouponsIddaa fragment) {
        return fragment.longTerm;
    }

    // Opens the details screen for the coupon at the given position of a group and tracks the event.
    public static void openCouponDetails(FragCouponsIddaa fragment, int groupPosition, int childPosition, Aesop$PlayedCoupon coupon) {
        // The whole group list goes into the intent together with the tapped child's index. Groups
        // 0, 1 and 2 map to the types open, won and lost.
        String type = null;
        PlayedCouponList couponList = new PlayedCouponList();
        couponList.coupons = fragment.couponGroups[groupPosition];
        switch (groupPosition) {
            case 0:
                type = "open";
                break;
            case 1:
                type = "won";
                break;
            case 2:
                type = "lost";
                break;
            default:
                break;
        }
        fragment.getActivity()
                .startActivity(new Intent(fragment.getActivity(), ActIddaaCouponDetailsNew.class).putExtra("type", type)
                .putExtra("position", childPosition).putExtra("coupons", couponList));
        // The analytics label comes from the coupon's own long-term flag, not from the fragment's.
        AnalyticsTracker.trackEvent(fragment.activity, "Kuponlarim", coupon.longTermCoupon ? "Diger Oyunlar" : "Iddaa", type);
    }

    // Removes the coupons of the selected group whose long-term flag doesn't match this fragment's.
    public static void filterCoupons(FragCouponsIddaa fragment) {
        // Walks backward so that removing index i does not shift the items still to be checked.
        // For example, removing index 3 of 5 leaves indices 0 to 2 where they were.
        for (int i = fragment.couponGroups[fragment.selectedGroup].size() - 1; i >= 0; i--) {
            if (fragment.couponGroups[fragment.selectedGroup].get(i).longTermCoupon != fragment.longTerm) {
                fragment.couponGroups[fragment.selectedGroup].remove(i);
            }
        }
    }

    public static void updateAdapter(FragCouponsIddaa fragment) {
        // The first call builds the adapter and, if the list is already bound, attaches it,
        // expands the selected group and removes dividers; later calls only notify.
        if (fragment.adapter == null) {
            fragment.adapter = new FragCouponsIddaa$CouponsIddaaAdapter(fragment);
            // With no bound list yet, the adapter is kept and initViews attaches it once the view
            // exists.
            if (fragment.listView != null) {
                fragment.listView.setAdapter(fragment.adapter);
                fragment.listView.expandGroup(fragment.selectedGroup);
                fragment.listView.setDivider(null);
            }
        } else {
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must not be null here, so the fragment needs its arguments set before it is
        // created.
        longTerm = getArguments().getBoolean("isLongTerm", false);
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_coupons_iddaa;
    }

    @Override
    protected final void initViews() {
        // Group header clicks pass through a CouponGroupClickBlocker from the first layout on,
        // whether or not an adapter exists yet.
        listView.setOnGroupClickListener(new CouponGroupClickBlocker(this));

        // If updateAdapter already built an adapter, the list shows at once with group 0 expanded;
        // otherwise progress stays up and the list stays hidden.
        if (adapter != null) {
            progressBar.setVisibility(View.GONE);
            listView.setAdapter(adapter);
            listView.expandGroup(0);
            listView.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    public final void loadCoupons() {
        // Loads only while the fragment is both attached and visible to the user. onAttach and
        // setUserVisibleHint both call this, so whichever comes second passes the check.
        if (attached && getUserVisibleHint()) {
            new CouponsListCallback(this, activity, selectedGroup).execute();
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching may come after the visibility hint, so a load is attempted here too.
        loadCoupons();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible starts a load; becoming hidden does nothing.
        if (isVisibleToUser) {
            loadCoupons();
        }
    }


}
