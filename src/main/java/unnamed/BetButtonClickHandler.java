/*
 * Reacts to a bet button being checked or unchecked by adding or removing the selection for the
 * event view's puId and the button's bet type. When EventView.isBultenView holds, CouponManager is
 * used, with showToastOnce called before selecting; otherwise CouponState records the change.
 */
package unnamed;

import android.widget.Toast;

import com.renbefen.bilyoner.views.BetButton;
import com.renbefen.bilyoner.views.EventView;

public final class BetButtonClickHandler implements BetButtonCheckedListener {
    final EventView eventView;

    public BetButtonClickHandler(EventView eventView) {
        this.eventView = eventView;
    }

    @Override
    public final void onBetButtonChecked(BetButton buttonView, boolean isChecked) {
        try {
            BetType betType = buttonView.getBetType();
            if (isChecked) {
                if (EventView.isBultenView(eventView)) {
                    CouponManager.showToastOnce(eventView.getContext());
                    CouponManager.select(eventView.puId, betType);
                } else {
                    CouponState.addSelection(eventView.puId, betType, eventView.getContext());
                }
            } else if (EventView.isBultenView(eventView)) {
                CouponManager.deselectBet(eventView.puId, betType);
            } else {
                CouponState.removeSelection(eventView.puId, betType);
            }
        } catch (ResourceException ex) {
            Toast.makeText(eventView.getContext(), ex.getMessageResId(), Toast.LENGTH_LONG).show();
            buttonView.setChecked(false);
        }
    }
}
