/*
 * On click, opens the details of the coupon at the group and child positions captured when the row
 * was bound, passing FragSporTotoCoupons both the group and the coupon.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons;
import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons$CouponsSporTotoAdapter;

public final class SporTotoAdapterItemClickListener implements View.OnClickListener {
    final FragSporTotoCoupons$CouponsSporTotoAdapter adapter;
    final int position;
    final int index;

    /**
     * Ctor.
     */
    public SporTotoAdapterItemClickListener(final FragSporTotoCoupons$CouponsSporTotoAdapter couponsSporTotoAdapter, final int groupPosition, final int childPosition) {
        adapter = couponsSporTotoAdapter;
        position = groupPosition;
        index = childPosition;
    }

    @Override
    public void onClick(final View view) {
        // The coupon is fetched when the click happens; if the adapter's data has changed since
        // binding, the stored positions point at whatever now sits there.
        FragSporTotoCoupons.openCouponDetails(adapter.fragment, position, adapter.getCoupon(position, index));
    }
}
