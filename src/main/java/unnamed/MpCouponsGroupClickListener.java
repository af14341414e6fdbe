/*
 * Returns true for every group-header click, whatever the groupPosition, so the ExpandableListView
 * never expands or collapses a group by itself when its header is tapped.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.renbefen.bilyoner.fragments.kuponlarim.FragMPCoupons;

public final class MpCouponsGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final FragMPCoupons fragment;

    /**
     * Ctor.
     */
    public MpCouponsGroupClickListener(final FragMPCoupons couponMp) {
        fragment = couponMp;
    }

    @Override
    public boolean onGroupClick(final ExpandableListView parent, final View v, final int groupPosition, final long id) {
        return true;
    }
}
