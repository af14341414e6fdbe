/*
 * Calls LiveEventsCache.refreshIfStale with the activity's session and false, then triggers the
 * activity to load its bets, in that order, each time it runs.
 */
package unnamed;

import com.renbefen.bilyoner.activities.canliBahis.ActLiveBetting;

public final class LiveBettingRefreshRunnable implements Runnable {

    final ActLiveBetting activity;

    public LiveBettingRefreshRunnable(ActLiveBetting betting) {
        this.activity = betting;
    }

    @Override
    public final void run() {
        ActLiveBetting.getCouponKey(activity);
        LiveEventsCache.refreshIfStale(ActLiveBetting.getSession(activity), false);
        ActLiveBetting.triggerLoadBets(activity);
    }
}
