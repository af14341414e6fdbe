/*
 * Handles the back button in a coupon row's hide/show panel. It logs the click under "Kuponlarim",
 * then hides the panel and shows the coupon layout again, so the row returns to its normal look.
 * It acts on the holder given at construction, not on the clicked view.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa$CouponsIddaaAdapter;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder;

public final class CouponBackClickListener implements View.OnClickListener {
    final FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder holder;
    final FragCouponsIddaa$CouponsIddaaAdapter adapter;

    public CouponBackClickListener(FragCouponsIddaa$CouponsIddaaAdapter couponsIddaaAdapter, FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder viewHolder) {
        this.adapter = couponsIddaaAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The tracking context comes from the adapter's fragment; the view passed in is not used
        // for it.
        AnalyticsTracker.trackEvent(FragCouponsIddaa.getContextActivity(this.adapter.fragment), "Kuponlarim", "Geri Don", "Gizle-Goster alanindan");
        // This is the same end state as the close long press, but it
        // is logged as Geri Don.
        this.holder.hideShowLayout.setVisibility(View.GONE);
        this.holder.couponLayout.setVisibility(View.VISIBLE);
    }
}
