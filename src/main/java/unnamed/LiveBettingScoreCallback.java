/*
 * Polls the live score for the live betting screen. After each successful fetch, it schedules the
 * activity's refreshTask 15 seconds later unless the status is 1. After any error, it reschedules
 * unconditionally.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetLiveScoreOfMatchActionResponse;
import com.renbefen.bilyoner.activities.canliBahis.ActLiveBetting;

public final class LiveBettingScoreCallback extends LiveScoreOfMatchAction {

    final ActLiveBetting activity;

    public LiveBettingScoreCallback(ActLiveBetting betting, Context context, String couponId) {
        // false is passed as the base's third argument, whereas the details screen's callback
        // passes true.
        super(context, couponId, false);
        this.activity = betting;
    }

    @Override
    public final void onSuccess(Aesop$GetLiveScoreOfMatchActionResponse response) {
        ActLiveBetting.getCouponId(activity);
        // Keep polling until the match is finished
        if (response.liveScoreEvent.status != 1)
            ActLiveBetting.getHandler(activity).postDelayed(activity.refreshTask, 15000L);
    }

    @Override
    public final void handleError(int errorCode, String errorMessage) {
        // Only codes -900 and -10 reach the base error handling; every other code skips it, but
        // all codes still lead to the retry below.
        switch (errorCode) {
        case -900:
        case -10:
            super.handleError(errorCode, errorMessage);
            break;
        }
        // Failures therefore keep polling at the same 15-second interval as successes.
        ActLiveBetting.getHandler(activity).postDelayed(activity.refreshTask, 15000L);
    }
}
