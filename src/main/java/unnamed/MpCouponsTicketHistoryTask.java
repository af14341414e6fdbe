/*
 * Fetches the ticket history for one draw and stores the result in the groupTickets slot of
 * FragMPCoupons' currently selected group. The first response creates the adapter and attaches it
 * to the list; later responses only notify the existing adapter. While the request runs, the list
 * is hidden behind the progress bar, and it is shown again when the request ends.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetTicketHistoryActionResponse;
import com.renbefen.bilyoner.fragments.kuponlarim.FragMPCoupons;
import com.renbefen.bilyoner.fragments.kuponlarim.FragMPCoupons$CouponsMpAdapter;

import java.util.ArrayList;

public final class MpCouponsTicketHistoryTask extends GetTicketHistoryTask {
    final FragMPCoupons fragment;

    /**
     * Ctor.
     */
    public MpCouponsTicketHistoryTask(final FragMPCoupons couponMp, final Context context,
            final String drawId, final int count) {

        super(context, drawId, count);
        fragment = couponMp;
    }

    @Override
    public void onResponse(final Aesop$BaseActionResponse response) {
        final Aesop$GetTicketHistoryActionResponse ticketActionRespond = (Aesop$GetTicketHistoryActionResponse) response;
        // The array is null if no draw selection has reset it yet; it is then created with four
        // slots, one per group.
        if (fragment.groupTickets == null) {
            fragment.groupTickets = new ArrayList[4];
        }

        // The selected group decides which response list is stored: 0 takes open, 1 win, 2 lost,
        // and any other value gift. For example, with group 2 selected, groupTickets[2] becomes
        // lost. A value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        fragment.groupTickets[FragMPCoupons.getSelectedGroup(fragment)] = FragMPCoupons.getSelectedGroup(fragment) == 0 ? ticketActionRespond.open
                : FragMPCoupons.getSelectedGroup(fragment) == 1 ? ticketActionRespond.win
                        : (FragMPCoupons.getSelectedGroup(fragment) == 2 ? ticketActionRespond.lost : ticketActionRespond.gift);
        if (FragMPCoupons.getCouponsAdapter(fragment) == null) {
            FragMPCoupons.setCouponsAdapter(fragment, new FragMPCoupons$CouponsMpAdapter(fragment));
            fragment.listView.setAdapter(FragMPCoupons.getCouponsAdapter(fragment));
        } else {
            FragMPCoupons.getCouponsAdapter(fragment).notifyDataSetChanged();
        }
        // The group is expanded only after its data and the adapter are in place, so it opens
        // showing the new tickets.
        fragment.listView.expandGroup(FragMPCoupons.getSelectedGroup(fragment));
    }

    @Override
    public void showProgressDialog() {
        // Unlike the other tasks here, this does not call the base progress dialog; it only swaps
        // the fragment's views.
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.listView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressDialog() {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.listView.setVisibility(View.VISIBLE);
    }
}
