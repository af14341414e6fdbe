/*
 * When a draw is chosen in the spinner, resets FragMPCoupons' per-group ticket data and reloads
 * the coupons, but only once draws have been loaded.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.bilyoner.fragments.kuponlarim.FragMPCoupons;

import java.util.ArrayList;

public final class MpCouponsItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final FragMPCoupons fragment;

    /**
     * Ctor.
     */
    public MpCouponsItemSelectedListener(final FragMPCoupons couponMp) {
        fragment = couponMp;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // A selection made before any draws are stored is ignored, including the spinner's first
        // automatic selection.
        if (FragMPCoupons.getDraws(fragment) != null) {
            // A fresh four-slot array drops the tickets of the previous draw; each slot holds the
            // list for one group.
            fragment.groupTickets = new ArrayList[4];
            // Collapsing is skipped while no adapter is set. Otherwise all four groups, 0 to 3,
            // are closed so that none shows rows from the old draw.
            if (fragment.listView.getAdapter() != null) {
                for (int i = 0; i < 4; i++) {
                    fragment.listView.collapseGroup(i);
                }
            }
            FragMPCoupons.loadCoupons(fragment);
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
