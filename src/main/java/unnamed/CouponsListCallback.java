/*
 * Coupon list request for one coupon type index, whose reply fills one group of the coupons
 * screen. onResponse forwards to onCouponsReceived. That method makes the list visible, stores the
 * reply list for the selected group in couponGroups, then filters and refreshes the adapter. The
 * start and end hooks show or hide the progress bar only when the fragment's flag allows it and
 * the bar is not null.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetCouponsActionResponse;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa;

import java.util.ArrayList;

public final class CouponsListCallback extends GetCouponsTask {
    final FragCouponsIddaa coupons;

    public CouponsListCallback(FragCouponsIddaa fragCouponsIddaa, Context context, int selectedCouponTypeIndex) {
        super(context, selectedCouponTypeIndex);
        this.coupons = fragCouponsIddaa;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        onCouponsReceived((Aesop$GetCouponsActionResponse) baseActionResponse);
    }

    @Override
    public final void onCouponsReceived(Aesop$GetCouponsActionResponse getCouponsActionResponse) {
        if (this.coupons.listView != null) {
            this.coupons.listView.setVisibility(View.VISIBLE);
        }
        // The three-slot array is created on the first reply and reused afterwards, so only the
        // selected slot is replaced. For example, a reply while group 1 is selected replaces
        // couponGroups[1] with wonCoupons and leaves slots 0 and 2 as they were.
        if (this.coupons.couponGroups == null) {
            this.coupons.couponGroups = new ArrayList[3];
        }
        // Group 0 holds open coupons, 1 won coupons, 2 lost coupons
        this.coupons.couponGroups[FragCouponsIddaa.getSelectedGroup(this.coupons)] = FragCouponsIddaa.getSelectedGroup(this.coupons) == 0 ? getCouponsActionResponse.openCoupons : FragCouponsIddaa.getSelectedGroup(this.coupons) == 1 ? getCouponsActionResponse.wonCoupons : getCouponsActionResponse.lostCoupons;
        FragCouponsIddaa.filterCoupons(this.coupons);
        FragCouponsIddaa.updateAdapter(this.coupons);
    }

    @Override
    public final void onRequestStart() {
        super.onRequestStart();
        // Both conditions must hold: the fragment's flag must allow it and a progress bar must
        // exist.
        if (FragCouponsIddaa.shouldShowProgress(this.coupons) && this.coupons.progressBar != null) {
            this.coupons.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onRequestEnd() {
        super.onRequestEnd();
        if (FragCouponsIddaa.shouldHideProgress(this.coupons) && this.coupons.progressBar != null) {
            this.coupons.progressBar.setVisibility(View.GONE);
        }
    }
}
