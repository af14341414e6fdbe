/*
 * Long-press handler that swaps a coupon row from its normal layout to the hide/show panel;
 * CouponCloseLongPressListener and CouponBackClickListener reverse this swap. It acts only when
 * the state captured at construction equals 2, and then it logs an "Open" event. It returns true
 * on both paths, so the long press is always consumed.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa$CouponsIddaaAdapter;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder;

public final class CouponOpenLongPressListener implements View.OnLongClickListener {
    final FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder holder;
    /**
     * Captured once at construction; a change in state reaches the row only through a new
     * listener.
     */
    final int sessionState;
    final FragCouponsIddaa$CouponsIddaaAdapter adapter;

    public CouponOpenLongPressListener(FragCouponsIddaa$CouponsIddaaAdapter couponsIddaaAdapter, int sessionState, FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder viewHolder) {
        this.adapter = couponsIddaaAdapter;
        this.sessionState = sessionState;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        if (this.sessionState == 2) {
            AnalyticsTracker.trackEvent(FragCouponsIddaa.getOwnerActivity(this.adapter.fragment), "Kuponlarim", "Long Press", "Open");
            this.holder.couponLayout.setVisibility(View.GONE);
            this.holder.hideShowLayout.setVisibility(View.VISIBLE);
            return true;
        }
        return true;
    }
}
