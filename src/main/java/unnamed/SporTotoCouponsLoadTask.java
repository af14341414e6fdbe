/*
 * Loads the coupons for FragSporTotoCoupons and stores them as three groups: 0 open, 1 won and 2
 * lost. When the fragment's pending check passes, the list is shown, the adapter is set up and
 * group 0 is expanded. The base progress dialog is always shown and hidden; the fragment's
 * progressBar follows only when its own checks pass.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetSporTotoCouponsActionResponse;
import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons;

import java.util.ArrayList;

public final class SporTotoCouponsLoadTask extends GetSporTotoCouponsTask {
    final FragSporTotoCoupons fragment;

    /**
     * Ctor.
     */
    public SporTotoCouponsLoadTask(final FragSporTotoCoupons couponSporToto, final Context context) {
        super(context);
        this.fragment = couponSporToto;
    }

    @Override
    public void onResponse(final Aesop$BaseActionResponse response) {
        final Aesop$GetSporTotoCouponsActionResponse actionResponse = (Aesop$GetSporTotoCouponsActionResponse) response;
        // Every response replaces the whole array, so a reload never mixes old and new groups.
        fragment.couponGroups = new ArrayList[3];
        fragment.couponGroups[0] = actionResponse.openCoupons;
        fragment.couponGroups[1] = actionResponse.wonCoupons;
        // Index 2 is the lost group, and it is the only group whose rows react to the long-press
        // listeners.
        fragment.couponGroups[2] = actionResponse.lostCoupons;
        // When this check fails, the data is stored but no views are changed.
        if (FragSporTotoCoupons.isDataPending(fragment)) {
            fragment.listView.setVisibility(View.VISIBLE);
            FragSporTotoCoupons.setupAdapter(fragment);
            // Group 0 is expanded only after the adapter is set up, since the list needs an
            // adapter to expand a group.
            fragment.listView.expandGroup(0);
        }
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
        if (FragSporTotoCoupons.isLoadPending(fragment)) {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgressDialog() {
        super.hideProgressDialog();
        if (FragSporTotoCoupons.isUpdatePending(fragment)) {
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
