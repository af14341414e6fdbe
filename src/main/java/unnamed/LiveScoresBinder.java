/*
 * Binder returned to clients of ServiceGetAllLiveScores, exposing the service instance plus static
 * getters over the service's static score state. Because the getters are static, every binder
 * instance returns the same data.
 */
package unnamed;

import android.os.Binder;

import com.renbefen.aesop.Aesop$ScoresDateGroup;
import com.renbefen.aesop.Aesop$ScoresLeagueGroup;
import com.renbefen.bilyoner.services.ServiceGetAllLiveScores;

import java.util.ArrayList;

public final class LiveScoresBinder extends Binder {

    public final ServiceGetAllLiveScores service;

    public LiveScoresBinder(ServiceGetAllLiveScores aService) {
        this.service = aService;
    }

    public static ArrayList<Aesop$ScoresLeagueGroup> getFootballGroups() {
        return ServiceGetAllLiveScores.getLeagueGroups();
    }

    public static ArrayList<Aesop$ScoresLeagueGroup> getBasketballGroups() {
        return ServiceGetAllLiveScores.getFilteredLeagueGroups();
    }

    public static ArrayList<LiveScoreItem> getLiveEvents() {
        return ServiceGetAllLiveScores.getLiveMatches();
    }

    /**
     * These ids come from the service's pending id list.
     */
    public static ArrayList<String> getLiveEventIds() {
        return ServiceGetAllLiveScores.getPendingIds();
    }

    public static ArrayList<Aesop$ScoresDateGroup> getDateGroups() {
        return ServiceGetAllLiveScores.getDateGroups();
    }

    /**
     * Loaded here means the service reports it is updating, not that a score response has been
     * checked.
     */
    public static boolean isLoaded() {
        return ServiceGetAllLiveScores.isUpdating();
    }
}
