/*
 * Sends an HMTM coupon play. On success it logs the bet, clears the HMTM coupon and hands the
 * result to the activity's showPlayResult. On error it runs the base handling and re-enables the
 * play button.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$PlayHmtmIddaaActionResponse;

final class PlayHmtmIddaaTask extends PlayHmtmIddaaAction {

    final BasePlayCouponActivity activity;

    PlayHmtmIddaaTask(final BasePlayCouponActivity target, final Context context) {
        super(context);
        this.activity = target;
    }

    @Override
    public final void onResponse(final Aesop$BaseActionResponse response) {
        this.onPlayed((Aesop$PlayHmtmIddaaActionResponse) response);
    }

    @Override
    public final void onPlayed(final Aesop$PlayHmtmIddaaActionResponse response) {
        AnalyticsTracker.trackBet(this.activity.activity, "HMTM", CouponManager.getStake(), CouponManager.getTotalStake());
        // The coupon is cleared after the analytics call has read the stake values.
        CouponManager.clear();

        final boolean agreementVisible;
        final String couponId;
        // Exactly one returned coupon id enables the agreement dialog with that id. Zero or
        // several ids give an empty id and the plain message dialog.
        if (response.couponId.size() == 1) {
            agreementVisible = true;
            couponId = response.couponId.get(0);
        } else {
            agreementVisible = false;
            couponId = "";
        }

        PurchaseLogger.logPurchase(this.activity.activity, CouponManager.getTotalStake());

        this.activity.showPlayResult(couponId, response.successMessage, response.bakiye, agreementVisible);
    }

    @Override
    public final void handleError(final int errorCode, final String errorText) {
        super.handleError(errorCode, errorText);
        // Re-enables the play button that playCoupon disabled.
        this.activity.couponLayout.enablePlay();
    }
}
