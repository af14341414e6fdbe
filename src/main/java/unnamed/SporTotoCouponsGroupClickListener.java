/*
 * Returns true for every group-header click, whatever the groupPosition, so the ExpandableListView
 * never expands or collapses a group by itself when its header is tapped.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons;

public final class SporTotoCouponsGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final FragSporTotoCoupons coupons;

    /**
     * Ctor.
     */
    public SporTotoCouponsGroupClickListener(final FragSporTotoCoupons couponSporToto) {
        coupons = couponSporToto;
    }

    @Override
    public boolean onGroupClick(final ExpandableListView parent, final View v, final int groupPosition, final long id) {
        return true;
    }
}
