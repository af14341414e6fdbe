/*
 * Mirrors a Top 50 bet button's checked state into CouponState: checking adds the button's bet
 * type for the event view's lastPuId, and unchecking removes it.
 */
package unnamed;

import android.widget.Toast;

import com.renbefen.bilyoner.views.BetButton;
import com.renbefen.bilyoner.views.Top50EventView;

public final class Top50BetClickListener implements BetButtonCheckedListener {
    final Top50EventView topEventView;

    public Top50BetClickListener(Top50EventView view) {
        this.topEventView = view;
    }

    @Override
    public final void onBetButtonChecked(BetButton button, boolean checked) {
        try {
            BetType bet = button.getBetType();
            if (checked) {
                CouponState.addSelection(this.topEventView.lastPuId, bet, this.topEventView.getContext());
            } else {
                CouponState.removeSelection(this.topEventView.lastPuId, bet);
            }
        } catch (ResourceException e) {
            Toast.makeText(this.topEventView.getContext(), e.getMessageResId(), Toast.LENGTH_LONG).show();
            button.setChecked(false);
        }

    }
}
