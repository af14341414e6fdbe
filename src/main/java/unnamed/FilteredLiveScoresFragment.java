/*
 * Live-scores fragment that shows only matches whose puId is in a supplied list. A refresh asked
 * for before the views exist waits in pendingRefresh and runs once initViews has finished.
 * Becoming visible asks the hosting ActLiveScores to refresh scores.
 */
package unnamed;

import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScores;
import com.renbefen.bilyoner.fragments.canliSonuclar.FragLiveScores;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class FilteredLiveScoresFragment extends FragLiveScores {
    /**
     * When this is true at initViews, it is cleared before refresh() is called, so one request
     * gives one refresh.
     */
    public boolean pendingRefresh;

    @Override
    protected final void initViews() {
        super.initViews();
        if (this.pendingRefresh) {
            this.pendingRefresh = false;
            refresh();
        }
    }

    @Override
    public final void setUserVisibleHint(boolean shouldRefresh) {
        // Hiding the page does nothing, and neither does showing it while no activity is attached.
        if (shouldRefresh && this.activity != null) {
            ((ActLiveScores) this.activity).refreshScores(true);
        }
    }

    // Keeps only the scores whose puId is in the given id list, grouped by league.
    @Override
    public final void filterAndShow(boolean success, boolean refreshed, ArrayList<String> leagueNames, HashMap<String, ArrayList<LiveScoreItem>> scoresByLeague, ArrayList<String> puIds) {
        // If the load failed, or the score map or league list is empty, nothing is updated.
        if (success && scoresByLeague != null && !scoresByLeague.isEmpty() && !CollectionUtils.isNullOrEmpty(leagueNames)) {
            HashMap filteredScores = new HashMap();
            ArrayList filteredLeagues = new ArrayList();
            // With no ids to match, empty collections go to updateLeagues and the method returns.
            if (CollectionUtils.isNullOrEmpty(puIds)) {
                updateLeagues(false, filteredLeagues, filteredScores, puIds);
                return;
            }
            Iterator it = leagueNames.iterator();
            while (it.hasNext()) {
                String league = (String) it.next();
                ArrayList leagueScores = (ArrayList) scoresByLeague.get(league);
                ArrayList matchingScores = new ArrayList();
                // added records each league once, even when several of its matches qualify. Later
                // matches still land in the stored list because matchingScores is put by
                // reference. For example, a league with matches p1 and p2 and puIds [p2] is kept
                // with [p2], and a league with no match is left out.
                boolean added = false;
                Iterator it2 = leagueScores.iterator();
                while (it2.hasNext()) {
                    LiveScoreItem liveScoreItem = (LiveScoreItem) it2.next();
                    if (puIds.contains(liveScoreItem.puId)) {
                        matchingScores.add(liveScoreItem);
                        if (!added) {
                            filteredLeagues.add(league);
                            filteredScores.put(league, matchingScores);
                            added = true;
                        }
                    }
                }
                // This runs after every league, with the results gathered so far.
                updateLeagues(false, filteredLeagues, filteredScores, puIds);
            }
        }
    }
}
