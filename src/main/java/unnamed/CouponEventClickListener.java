/*
 * Click handler that removes one bet from a coupon event view, keyed by the event's puId and the
 * bet type given at construction.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.views.CouponEventView;

public final class CouponEventClickListener implements View.OnClickListener {
	final CouponEventView view;
	final BetType couponType;

	public CouponEventClickListener(CouponEventView couponEventView, BetType bet) {
		view = couponEventView;
		couponType = bet;
	}

	@Override
	public final void onClick(View p) {
        // Deselect Coupon
        if (view.isBankoMode) {
        	// In banko mode the removal goes through CouponManager; otherwise the selection is
        	// dropped from CouponState directly.
        	CouponManager.deselectBet(view.eventData.puId, couponType);
        }
		else {
			CouponState.removeSelection(view.eventData.puId, couponType);
		}
	}
}
