/*
 * Handles a full live score response by replacing the service's static league and date groups,
 * rebuilding its live match list, title map and streamable id set, and sorting the matches by
 * match code. Each event becomes a LiveScoreItem labelled with the name and code of the first
 * league group listing its id. After a non-null response it marks scores active, shows a
 * notification when the service holds a puId, and notifies listeners. Whatever the response, it
 * then schedules the next fetch while a binder exists or cancels it.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetAllLiveScoresActionResponse;
import com.renbefen.aesop.Aesop$LiveScoreEvent;
import com.renbefen.aesop.Aesop$ScoresLeagueGroup;
import com.renbefen.bilyoner.services.ServiceGetAllLiveScores;

import java.util.Collections;

public final class LiveScoresResponseHandler extends GetAllLiveScoresAction {

    final ServiceGetAllLiveScores service;

    public LiveScoresResponseHandler(ServiceGetAllLiveScores aService, Context aContext) {
        super(aContext);

        this.service = aService;
    }

    @Override
    public final void onSuccess(final Aesop$GetAllLiveScoresActionResponse response) {
        final ServiceGetAllLiveScores scoresService = this.service;
        // A null response leaves all previous data in place; only the rescheduling at the end
        // runs.
        if (response != null) {
            ServiceGetAllLiveScores.leagueGroups = response.football;
            ServiceGetAllLiveScores.filteredLeagueGroups = response.basketball;
            ServiceGetAllLiveScores.dateGroups = response.dateGroups;

            // The three collections are cleared rather than replaced, so existing references see
            // the new contents; a null events list leaves them empty.
            ServiceGetAllLiveScores.liveMatches.clear();
            ServiceGetAllLiveScores.matchTitles.clear();
            ServiceGetAllLiveScores.streamablePuIds.clear();

            if (response != null && response.events != null) {
                for (Aesop$LiveScoreEvent event : response.events) {
                    final LiveScoreItem item = new LiveScoreItem(event);
                    // Titles are keyed by puId as home and away names joined by " - ", for example
                    // "A - B"; a repeated puId keeps the last title.
                    ServiceGetAllLiveScores.matchTitles.put(event.puId,
                            event.homeTeamName + " - " + event.awayTeamName);

                    if (item.liveStream) {
                        ServiceGetAllLiveScores.streamablePuIds.add(item.puId);
                    }

                    // Check the football leagues first.
                    for (Aesop$ScoresLeagueGroup lga : ServiceGetAllLiveScores.leagueGroups) {
                        // Football is checked first, so an event listed under both sports takes
                        // its football league. leagueGroups (football) must be non-null whenever events is.
                        if (lga.events.contains(item.puId)) {
                            // Found the item's league, copy info.
                            item.secondaryText = lga.code;
                            item.primaryText = lga.name;
                            break;
                        }
                    }

                    // If no league code was found there, check the basketball leagues.
                    if (item.secondaryText == null) {
                        // filteredLeagueGroups must be non-null whenever football gave no match;
                        // an event in neither sport keeps null league texts.
                        for (Aesop$ScoresLeagueGroup lga : ServiceGetAllLiveScores.filteredLeagueGroups) {
                            if (lga.events.contains(item.puId)) {
                                // Found the item's league, copy info.
                                item.secondaryText = lga.code;
                                item.primaryText = lga.name;
                                break;
                            }
                        }
                    }

                    // Every event is added, whether or not a league was found.
                    ServiceGetAllLiveScores.liveMatches.add(item);
                }
            }

            // Sorting needs every item's matchCode to be non-null, since the comparator calls
            // compareTo on it.
            Collections.sort(ServiceGetAllLiveScores.liveMatches, new MatchCodeComparator(scoresService));

            ServiceGetAllLiveScores.liveScoresActive = true;
            if (scoresService.puId != null) {
                scoresService.showNotification();
            }
            scoresService.notifyListeners();
        }

        if (ServiceGetAllLiveScores.getBinder(this.service) != null) {
            // The next fetch comes after 60000 ms (one minute) only while bound; with no binder,
            // any queued update is removed so fetching stops.
            ServiceGetAllLiveScores.getHandler(this.service).postDelayed(this.service.updateRunnable, 60000);
        } else {
            ServiceGetAllLiveScores.getHandler(this.service).removeCallbacks(this.service.updateRunnable);
        }
    }

    @Override
    public final void handleError(int errorCode, String errorMessage) {
        if (ServiceGetAllLiveScores.getBinder(service) != null) {
            // After an error the retry comes sooner: 60000 / 6 = 10000 ms.
            ServiceGetAllLiveScores.getHandler(service).postDelayed(service.updateRunnable, 60000 / 6);
        } else {
            ServiceGetAllLiveScores.getHandler(service).removeCallbacks(service.updateRunnable);
        }
    }
}
