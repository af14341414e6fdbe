/*
 * Keeps the coupon in step with the bet button on a statistics recommendation row. Checking the
 * button adds this row's bet type to the coupon under the adapter's cacheKey, unchecking removes
 * it, and each change is logged as an analytics event. The adapter then rebinds its rows, which
 * read their checked state back from the coupon.
 */
package unnamed;

import android.widget.Toast;

import com.renbefen.bilyoner.views.BetButton;

final class BetCheckedListener implements BetButtonCheckedListener {
    final StatisticsAdapter owner;
    final BetType bet;

    BetCheckedListener(StatisticsAdapter owner, BetType bet) {
        this.owner = owner;
        this.bet = bet;
    }

    @Override
    public final void onBetButtonChecked(BetButton btnBet, boolean isChecked) {
        try {
            if (isChecked) {
                CouponState.addSelection(this.owner.cacheKey, this.bet, this.owner.context);
                AnalyticsTracker.trackEvent(this.owner.context, "Istatistik", "Kupona Ekle", null);
            } else {
                CouponState.removeSelection(this.owner.cacheKey, this.bet);
                AnalyticsTracker.trackEvent(this.owner.context, "Istatistik", "Kupondan Cikar", null);
            }
            // The rebind is needed because getChildView reads every button's checked state from
            // CouponState, so all rows show the coupon as it now stands.
            this.owner.notifyDataSetChanged();
        } catch (ResourceException re) {
            // When the coupon rejects the change, the message is shown and the button is unchecked
            // again.
            Toast.makeText(this.owner.context, re.getMessageResId(), Toast.LENGTH_LONG).show();
            btnBet.setChecked(false);
        }
    }
}
