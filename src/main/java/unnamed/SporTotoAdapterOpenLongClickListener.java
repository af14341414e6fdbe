/*
 * The reverse of the close long-press listener. Only for rows in group 2, a long press logs an
 * "Open" event and swaps the coupon layout for the hide/show panel. Every long press returns true,
 * so no ordinary click follows it.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons;
import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons$CouponsSporTotoAdapter;
import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder;

public final class SporTotoAdapterOpenLongClickListener implements View.OnLongClickListener {
    final FragSporTotoCoupons$CouponsSporTotoAdapter adapter;
    final int position;
    final FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder holder;

    /**
     * Ctor.
     */
    public SporTotoAdapterOpenLongClickListener(final FragSporTotoCoupons$CouponsSporTotoAdapter couponsSporTotoAdapter, final int groupPosition, final FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder viewHolder) {
        adapter = couponsSporTotoAdapter;
        position = groupPosition;
        holder = viewHolder;
    }

    @Override
    public boolean onLongClick(final View v) {
        // Rows in other groups get no panel; they are only consumed.
        if (position == 2) {
            AnalyticsTracker.trackEvent(FragSporTotoCoupons.getFragmentActivity(adapter.fragment), "Kuponlarim", "Long Press", "Open");
            holder.couponLayout.setVisibility(View.GONE);
            holder.hideShowLayout.setVisibility(View.VISIBLE);
        }

        return true;
    }
}
