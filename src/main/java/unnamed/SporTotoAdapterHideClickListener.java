/*
 * Hides one coupon row when its hide button is tapped. It logs a tracking event, saves the current
 * time under the coupon's cbsId in the "hiddenCouponsSporToto" store, and sets the panel, the
 * coupon layout and the separator to GONE.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons;
import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons$CouponsSporTotoAdapter;
import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder;

public final class SporTotoAdapterHideClickListener implements View.OnClickListener {
    final FragSporTotoCoupons$CouponsSporTotoAdapter adapter;
    final int groupPosition;
    final int childPosition;
    final FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder holder;

    /**
     * Ctor.
     */
    public SporTotoAdapterHideClickListener(final FragSporTotoCoupons$CouponsSporTotoAdapter couponsSporTotoAdapter, final int groupPosition, final int childPosition,
            final FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder viewHolder) {
        adapter = couponsSporTotoAdapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        holder = viewHolder;
    }

    @Override
    public void onClick(final View v) {
        AnalyticsTracker.trackEvent(FragSporTotoCoupons.getContextActivity(adapter.fragment), "Kuponlarim", "Gizle", "Gizle-Goster alanindan");
        // The coupon is looked up by the group and child positions captured when the listener was
        // built, so those positions must still match the adapter's data. The hidden-coupons click
        // listener clears this same key.
        UiUtils.saveCurrentTime("hiddenCouponsSporToto", adapter.getCoupon(groupPosition, childPosition).cbsId);
        // All three views are set to GONE, so the row takes no visible space until it is bound
        // again.
        holder.hideShowLayout.setVisibility(View.GONE);
        holder.couponLayout.setVisibility(View.GONE);
        holder.separator.setVisibility(View.GONE);
    }
}
