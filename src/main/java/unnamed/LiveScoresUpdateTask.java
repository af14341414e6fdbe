package unnamed;

import com.renbefen.bilyoner.services.ServiceGetAllLiveScores;

/**
 * Lets fetchLiveScores be scheduled wherever a Runnable is expected.
 */
public final class LiveScoresUpdateTask implements Runnable {

    final ServiceGetAllLiveScores service;

    public LiveScoresUpdateTask(ServiceGetAllLiveScores aCallback) {
        service = aCallback;
    }

    @Override
    public final void run() {
        ServiceGetAllLiveScores.fetchLiveScores(service);
    }
}
