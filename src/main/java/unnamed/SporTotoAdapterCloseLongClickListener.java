/*
 * Handles a long press on a coupon row. Only for rows built with group position 2, it logs a
 * "Close" tracking event and swaps the row from its hide/show panel back to the coupon layout.
 * Every long press is reported as consumed.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons;
import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons$CouponsSporTotoAdapter;
import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder;

public final class SporTotoAdapterCloseLongClickListener implements View.OnLongClickListener {
    final FragSporTotoCoupons$CouponsSporTotoAdapter adapter;
    final int position;
    final FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder holder;

    /**
     * Ctor.
     */
    public SporTotoAdapterCloseLongClickListener(final FragSporTotoCoupons$CouponsSporTotoAdapter couponsSporTotoAdapter, final int groupPosition, final FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder viewHolder) {
        adapter = couponsSporTotoAdapter;
        position = groupPosition;
        holder = viewHolder;
    }

    @Override
    public boolean onLongClick(final View v) {
        // Group 2 holds the lost coupons in the load task's layout. Other groups do nothing but
        // still return true, so no ordinary click follows the long press.
        if (position == 2) {
            AnalyticsTracker.trackEvent(FragSporTotoCoupons.getWindowActivity(adapter.fragment), "Kuponlarim", "Long Press", "Close");
            holder.hideShowLayout.setVisibility(View.GONE);
            holder.couponLayout.setVisibility(View.VISIBLE);
        }

        return true;
    }
}
