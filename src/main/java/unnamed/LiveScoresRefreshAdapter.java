/*
 * On a refresh request, it only marks a pull refresh as pending on the live scores activity and
 * does no loading itself.
 */
package unnamed;

import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScores;

public final class LiveScoresRefreshAdapter implements LiveScoresRefreshCallback {

    final ActLiveScores activity;

    public LiveScoresRefreshAdapter(ActLiveScores scores) {
        this.activity = scores;
    }

    @Override
    public final void onRefresh() {
        ActLiveScores.markPullRefreshPending(activity);
    }
}
