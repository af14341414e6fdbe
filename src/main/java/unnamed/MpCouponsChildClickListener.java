/*
 * Handles taps on a ticket row in FragMPCoupons. If the adapter exists and holds a ticket at the
 * tapped position, the click is consumed. Group 1 shows the ticket's winningMessage in a
 * ButtonListDialog, group 3 shows a formatted string built with its giftOwner, and other groups
 * show nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.renbefen.bilyoner.fragments.kuponlarim.FragMPCoupons;

public final class MpCouponsChildClickListener implements ExpandableListView.OnChildClickListener {
    final FragMPCoupons fragment;

    /**
     * Ctor.
     */
    public MpCouponsChildClickListener(final FragMPCoupons couponMp) {
        fragment = couponMp;
    }

    @Override
    public boolean onChildClick(final ExpandableListView parent, final View v, final int groupPosition, final int childPosition, final long id) {

        // Returning false when there is no adapter or no ticket lets the list apply its default
        // child-click handling.
        boolean retval = false;

        if (FragMPCoupons.getCouponsAdapter(fragment) != null && FragMPCoupons.getCouponsAdapter(fragment).getTicket(groupPosition, childPosition) != null) {
            retval = true;
            if (groupPosition == 1) {
                new ButtonListDialog(FragMPCoupons.getHostActivity(fragment), FragMPCoupons.getCouponsAdapter(fragment).getTicket(groupPosition, childPosition).winningMessage).show();
            } else if (groupPosition == 3) {
                // The string resource is formatted with giftOwner as its argument. This dialog is
                // built on getParentActivity, while group 1 uses getHostActivity.
                new ButtonListDialog(FragMPCoupons.getParentActivity(fragment), fragment.getString(2131231067, FragMPCoupons.getCouponsAdapter(fragment).getTicket(groupPosition, childPosition).giftOwner)).show();
            }
        }

        return retval;
    }
}
