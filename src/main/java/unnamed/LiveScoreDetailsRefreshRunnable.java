/*
 * Makes the live score details activity fetch its details once each time the runnable is run.
 */
package unnamed;

import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScoreDetails;

public final class LiveScoreDetailsRefreshRunnable implements Runnable {

    final ActLiveScoreDetails activity;

    public LiveScoreDetailsRefreshRunnable(ActLiveScoreDetails details) {
        this.activity = details;
    }

    @Override
    public final void run() {
        ActLiveScoreDetails.fetchDetails(activity);
    }
}
