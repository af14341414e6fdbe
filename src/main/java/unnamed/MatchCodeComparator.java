/*
 * Orders LiveScoreItems ascending by calling compareTo on their matchCode; it takes raw Objects
 * and casts them, so other element types throw ClassCastException.
 */
package unnamed;

import com.renbefen.bilyoner.services.ServiceGetAllLiveScores;

import java.util.Comparator;

public final class MatchCodeComparator implements Comparator {
    final ServiceGetAllLiveScores service;

    MatchCodeComparator(ServiceGetAllLiveScores service) {
        this.service = service;
    }

    @Override
    public final int compare(Object o, Object o2) {
        LiveScoreItem item1 = (LiveScoreItem) o;
        LiveScoreItem item2 = (LiveScoreItem) o2;
        return item1.matchCode.compareTo(item2.matchCode);
    }
}
