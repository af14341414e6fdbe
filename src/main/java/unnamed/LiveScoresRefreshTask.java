/*
 * Runnable that restarts the live score polling of its service when run, so the restart can be
 * posted to a Handler.
 */
package unnamed;

import com.renbefen.bilyoner.services.ServiceGetAllLiveScores;

public final class LiveScoresRefreshTask implements Runnable {
    final ServiceGetAllLiveScores service;

    public LiveScoresRefreshTask(ServiceGetAllLiveScores service) {
        this.service = service;
    }

    @Override
    public final void run() {
        ServiceGetAllLiveScores.restartPolling(service);
    }
}
