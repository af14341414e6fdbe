/*
 * Hides one coupon row when clicked. It logs the event, then saves the current time under the
 * coupon's cbsId in a preference set chosen by the fragment's long-term flag. Finally it collapses
 * the row's views. The group and child positions are fixed at construction and are used to look
 * the coupon up again at click time.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa$CouponsIddaaAdapter;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder;

public final class CouponHideClickListener implements View.OnClickListener {
    final int childPos;
    final FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder holder;
    final int groupPos;
    final FragCouponsIddaa$CouponsIddaaAdapter adapter;

    public CouponHideClickListener(FragCouponsIddaa$CouponsIddaaAdapter couponsIddaaAdapter, int groupPos, int childPos, FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder viewHolder) {
        this.adapter = couponsIddaaAdapter;
        this.groupPos = groupPos;
        this.childPos = childPos;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnalyticsTracker.trackEvent(FragCouponsIddaa.getAttachedActivity(this.adapter.fragment), "Kuponlarim", "Gizle", "Gizle-Goster alanindan");
        // The key is "hiddenCouponsDigerOyunlar" for long-term lists and "hiddenCouponsIddaa"
        // otherwise. HiddenCouponsToggleListener clears these same keys, so each list is hidden
        // and revealed on its own.
        UiUtils.saveCurrentTime(FragCouponsIddaa.isLongTerm(this.adapter.fragment) ? "hiddenCouponsDigerOyunlar" : "hiddenCouponsIddaa", this.adapter.getChildCoupon(this.groupPos, this.childPos).cbsId);
        // The separator goes too, so no empty gap is left where the row was.
        this.holder.hideShowLayout.setVisibility(View.GONE);
        this.holder.couponLayout.setVisibility(View.GONE);
        this.holder.separator.setVisibility(View.GONE);
    }
}
