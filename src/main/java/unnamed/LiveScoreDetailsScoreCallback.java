/*
 * Handles live score fetches for the details screen. On success, it stores the new event on the
 * activity, notifies the pager adapter, refreshes the views and, unless the status is 1, schedules
 * refreshRunnable 30 seconds later. On error, it reschedules after 10 seconds.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetLiveScoreOfMatchActionResponse;
import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScoreDetails;

public final class LiveScoreDetailsScoreCallback extends LiveScoreOfMatchAction {

    final ActLiveScoreDetails activity;

    public LiveScoreDetailsScoreCallback(ActLiveScoreDetails details, Context context, String scoreId) {
        super(context, scoreId, true);
        this.activity = details;
    }

    @Override
    public final void onSuccess(Aesop$GetLiveScoreOfMatchActionResponse response) {
        ActLiveScoreDetails.setLiveScoreEvent(activity, response.liveScoreEvent);
        ActLiveScoreDetails.getPagerAdapter(activity).notifyDataSetChanged();
        ActLiveScoreDetails.refreshViews(activity);
        // Keep polling until the match is finished
        if (ActLiveScoreDetails.getLiveScoreEvent(activity).status != 1)
            ActLiveScoreDetails.getRefreshHandler(activity).postDelayed(activity.refreshRunnable, 30000L);
    }

    @Override
    public final void handleError(int errorCode, String errorMessage) {
        // Only -900 and -10 reach the base handler; for other codes, only the retry below runs.
        switch (errorCode) {
        case -900:
        case -10:
            super.handleError(errorCode, errorMessage);
            break;
        }
        // Errors retry after 10 seconds, sooner than the 30-second interval used after a success.
        ActLiveScoreDetails.getRefreshHandler(activity).postDelayed(activity.refreshRunnable, 10000L);
    }
}
