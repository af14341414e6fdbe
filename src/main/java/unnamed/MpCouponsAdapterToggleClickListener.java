/*
 * Toggles one group of the FragMPCoupons expandable list when its header is clicked. Expanding
 * records the group as selected, opens it, switches the arrow to the open icon and starts a coupon
 * load. Collapsing only closes the group and restores the closed icon.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.kuponlarim.FragMPCoupons;
import com.renbefen.bilyoner.fragments.kuponlarim.FragMPCoupons$CouponsMpAdapter;
import com.renbefen.bilyoner.fragments.kuponlarim.FragMPCoupons$CouponsMpAdapter$ViewParentHolder;
import com.renbefen.bilyoner.R;

public final class MpCouponsAdapterToggleClickListener implements View.OnClickListener {
    final FragMPCoupons$CouponsMpAdapter adapter;
    final int position;
    final FragMPCoupons$CouponsMpAdapter$ViewParentHolder holder;

    /**
     * Ctor.
     */
    public MpCouponsAdapterToggleClickListener(final FragMPCoupons$CouponsMpAdapter couponsMpAdapter, final int groupPosition,
            final FragMPCoupons$CouponsMpAdapter$ViewParentHolder viewParentHolder) {
        this.adapter = couponsMpAdapter;
        this.position = groupPosition;
        this.holder = viewParentHolder;
    }

    @Override
    public void onClick(final View v) {
        if (!adapter.coupons.listView.isGroupExpanded(position)) {
            // The group is recorded before loadCoupons runs. The ticket history response handler
            // reads the selected group to choose its slot, so clicking group 2 makes that response
            // land in groupTickets[2].
            FragMPCoupons.setSelectedGroup(adapter.coupons, position);
            adapter.coupons.listView.expandGroup(position);
            holder.arrowImage.setImageResource(R.drawable.ic_boxopt);
            FragMPCoupons.loadCoupons(adapter.coupons);
        } else {
            // Collapsing starts no load and leaves the tickets already stored in groupTickets in
            // place.
            adapter.coupons.listView.collapseGroup(position);
            holder.arrowImage.setImageResource(R.drawable.ic_boxclos);
        }
    }
}
