/*
 * Long-press handler that closes a coupon row's hide/show panel and brings the coupon layout back,
 * which reverses CouponOpenLongPressListener. It acts only when the state captured at construction
 * equals 2, and in that case it logs a "Close" event. Either way it returns true, so the long
 * press is consumed.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa$CouponsIddaaAdapter;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder;

public final class CouponCloseLongPressListener implements View.OnLongClickListener {
    final FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder holder;
    /**
     * Captured once when the listener is created, so a later change in state reaches the row only
     * if a new listener is set.
     */
    final int sessionState;
    final FragCouponsIddaa$CouponsIddaaAdapter adapter;

    public CouponCloseLongPressListener(FragCouponsIddaa$CouponsIddaaAdapter couponsIddaaAdapter, int sessionState, FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder viewHolder) {
        this.adapter = couponsIddaaAdapter;
        this.sessionState = sessionState;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        if (this.sessionState == 2) {
            // The event is logged before the visibility swap, and only on this branch.
            AnalyticsTracker.trackEvent(FragCouponsIddaa.getFragmentActivity(this.adapter.fragment), "Kuponlarim", "Long Press", "Close");
            this.holder.hideShowLayout.setVisibility(View.GONE);
            this.holder.couponLayout.setVisibility(View.VISIBLE);
            return true;
        }
        return true;
    }
}
