/*
 * Links the live scores activity to ServiceGetAllLiveScores. On connect, it stores the binder on
 * the activity, adds the activity to the service's listener list and, if live scores are already
 * active, refreshes at once. On disconnect, it removes the activity from that list and clears the
 * stored binder.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScores;
import com.renbefen.bilyoner.services.ServiceGetAllLiveScores;

public final class LiveScoresServiceConnection implements ServiceConnection {

    final ActLiveScores activity;

    public LiveScoresServiceConnection(ActLiveScores scores) {
        this.activity = scores;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The binder must be stored first, because the next line reads it back to reach the
        // service.
        ActLiveScores.setScoresService(activity, (LiveScoresBinder) service);
        LiveScoresBinder scoresService = ActLiveScores.getScoresService(activity);
        Refreshable refreshable = activity;
        ServiceGetAllLiveScores.getListeners(scoresService.service).add(refreshable);
        if (ServiceGetAllLiveScores.isLiveScoresActive())
            refreshable.refresh();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        LiveScoresBinder scoresService = ActLiveScores.getScoresService(activity);
        ActLiveScores scores = activity;
        ServiceGetAllLiveScores.getListeners(scoresService.service).remove(scores);
        // Cleared only after the removal above, which still needs the binder to reach the
        // service's listener list.
        ActLiveScores.setScoresService(activity, null);
    }
}
