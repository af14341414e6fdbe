/*
 * Adds or removes a single bet from the coupon when a bet button in a predefined coupon changes,
 * then logs the change and refreshes the list.
 */
package unnamed;

import android.widget.Toast;

import com.renbefen.bilyoner.adapters.ListAdapterPredefinedCoupons;
import com.renbefen.bilyoner.views.BetButton;

public final class SingleBetCallback implements BetButtonCheckedListener {
    final ListAdapterPredefinedCoupons adapter;
    final String code;
    final BetType bet;

    public SingleBetCallback(ListAdapterPredefinedCoupons listAdapterPredefinedCoupons, String str, BetType betType) {
        this.adapter = listAdapterPredefinedCoupons;
        this.code = str;
        this.bet = betType;
    }

    @Override
    public final void onBetButtonChecked(BetButton betButton, boolean z) {
        try {
            if (z) {
                // The code and bet type identify the selection, and the same pair removes it.
                CouponState.addSelection(this.code, this.bet, this.adapter.context);
                AnalyticsTracker.trackEvent(this.adapter.context, "Hazir Kuponlar", "Kupona Ekle", "Tek Ekle");
            } else {
                CouponState.removeSelection(this.code, this.bet);
                AnalyticsTracker.trackEvent(this.adapter.context, "Hazir Kuponlar", "Kupondan Cikar", "Tek Cikar");
            }
            this.adapter.notifyDataSetChanged();
        } catch (ResourceException e) {
            Toast.makeText(this.adapter.context, e.getMessageResId(), Toast.LENGTH_LONG).show();
            betButton.setChecked(false);
        }
    }
}
