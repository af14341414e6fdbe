/*
 * Group click listener that returns true for every group tap. This marks the tap as handled, so
 * the list does not expand or collapse on its own; CouponGroupToggleClick expands and collapses
 * groups explicitly instead.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa;

public final class CouponGroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    final FragCouponsIddaa coupons;

    public CouponGroupClickBlocker(FragCouponsIddaa fragCouponsIddaa) {
        this.coupons = fragCouponsIddaa;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
        return true;
    }
}
