/*
 * Sends an Iddaa coupon play. On success it shows the result through showPlayResult, logs the bet
 * and the purchase from CouponState, then resets that state. On error it runs the base handling
 * and re-enables play.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$PlayIddaaActionResponse;

final class PlayIddaaTask extends PlayIddaaAction {

    final BasePlayCouponActivity activity;

    /**
     * Agreement visibility captured by playCoupon when the play started, passed unchanged to
     * showPlayResult.
     */
    final boolean showDialog;

    PlayIddaaTask(final BasePlayCouponActivity target, final Context context, final boolean visible) {
        super(context);
        this.activity = target;
        this.showDialog = visible;
    }

    @Override
    public final void onResponse(final Aesop$BaseActionResponse response) {
        final Aesop$PlayIddaaActionResponse playIddaaActionResponse = (Aesop$PlayIddaaActionResponse) response;
        this.activity.showPlayResult(playIddaaActionResponse.couponId, playIddaaActionResponse.successMessage, playIddaaActionResponse.bakiye, this.showDialog);

        // Stake and possible win are read before CouponState.reset(), so the reset must stay last.
        AnalyticsTracker.trackBet(this.activity.activity, "Iddaa", CouponState.getStake(), CouponState.getPossibleWin());

        PurchaseLogger.logPurchase(this.activity.activity, CouponState.getPossibleWin());

        // Reset coupon state
        CouponState.reset();
    }

    @Override
    public final void handleError(final int errorCode, final String errorText) {
        super.handleError(errorCode, errorText);
        // Re-enables the play button that playCoupon disabled.
        this.activity.couponLayout.enablePlay();
    }
}
