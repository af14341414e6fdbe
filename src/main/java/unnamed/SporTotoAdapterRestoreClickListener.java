/*
 * Leaves a row's hide/show panel without hiding the coupon. On click it logs a "Geri Don" tracking
 * event and shows the coupon layout again. Unlike the hide listener, it writes nothing to the
 * hidden-coupons store and leaves the separator untouched.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons;
import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons$CouponsSporTotoAdapter;
import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder;

public final class SporTotoAdapterRestoreClickListener implements View.OnClickListener {
    final FragSporTotoCoupons$CouponsSporTotoAdapter adapter;
    final FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder holder;

    /**
     * Ctor.
     */
    public SporTotoAdapterRestoreClickListener(final FragSporTotoCoupons$CouponsSporTotoAdapter couponsSporTotoAdapter, final FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder viewHolder) {
        adapter = couponsSporTotoAdapter;
        holder = viewHolder;
    }

    @Override
    public void onClick(final View v) {
        AnalyticsTracker.trackEvent(FragSporTotoCoupons.getCouponsActivity(adapter.fragment), "Kuponlarim", "Geri Don", "Gizle-Goster alanindan");
        // The panel is hidden before the coupon layout is shown, which is the same pair of changes
        // the close long-press listener makes.
        holder.hideShowLayout.setVisibility(View.GONE);
        holder.couponLayout.setVisibility(View.VISIBLE);
    }
}
