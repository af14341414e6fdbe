/*
 * Handles the check changes of one comment row's bet button, holding the adapter and that row's
 * bet type. Checking adds the bet type for the adapter's event to CouponState, and unchecking
 * removes it. Each change is logged through AnalyticsTracker under the "Istatistik" category.
 */
package unnamed;

import android.widget.Toast;

import com.renbefen.bilyoner.views.BetButton;

final class BetButtonCheckListener implements BetButtonCheckedListener {
    final MatchCommentAdapter adapter;
    final BetType betType;

    BetButtonCheckListener(MatchCommentAdapter matchCommentAdapter, BetType betType) {
        this.adapter = matchCommentAdapter;
        this.betType = betType;
    }

    @Override
    public final void onBetButtonChecked(BetButton betButton, boolean z) {
        try {
            if (z) {
                CouponState.addSelection(this.adapter.eventId, this.betType, this.adapter.context);
                // The event is logged only after addSelection returns, so an add that throws is
                // never tracked.
                AnalyticsTracker.trackEvent(this.adapter.context, "Istatistik", "Kupona Ekle", null);
            } else {
                CouponState.removeSelection(this.adapter.eventId, this.betType);
                AnalyticsTracker.trackEvent(this.adapter.context, "Istatistik", "Kupondan Cikar", null);
            }
            // This runs only when the coupon call did not throw. It re-binds every row, and
            // getView reads CouponState, so other comments with the same bet type show the same
            // checked state.
            this.adapter.notifyDataSetChanged();
        } catch (ResourceException e) {
            // On ResourceException the message is shown as a long toast and the
            // button is unchecked, whichever direction failed.
            Toast.makeText(this.adapter.context, e.getMessageResId(), Toast.LENGTH_LONG).show();
            betButton.setChecked(false);
        }
    }
}
