package unnamed;

import android.view.View;

import com.renbefen.bilyoner.views.CouponEventView;

public final class CouponEventClickListener implements View.OnClickListener {
	final CouponEventView view;
	final Bet couponType;

	public CouponEventClickListener(CouponEventView couponEventView, Bet bet) {
		view = couponEventView;
		couponType = bet;
	}

	@Override
	public final void onClick(View p) {
        // Deselect Coupon
        if (CouponEventView.isBankoMode(view)) {
        	CouponManager.deselectBet(CouponEventView.getEventData(view).event, couponType);
        }
		else {
			CouponState.removeSelection(CouponEventView.getEventData(view).event, couponType);
		}
	}
}
