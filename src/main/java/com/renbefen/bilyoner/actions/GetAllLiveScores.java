/*
 * Loads live scores with Aesop.GetAllLiveScores and prepares them for GetFilteredLiveScoreEvents.
 * doTask rebuilds appState.liveScoreEvents from the returned events, marks each one whose puId is
 * in followedPuIds, and wraps league groups as selected ScoresLeagueGroup entries. When byFollowed
 * is true, only followed events are kept and the constructor's football and basketball lists are
 * used instead of the response's. onComplete either shows an empty-state toast or starts
 * GetFilteredLiveScoreEvents with the collected groups.
 */
package com.renbefen.bilyoner.actions;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.models.EventLiveScore;
import com.renbefen.bilyoner.models.ScoresLeagueGroup;
import com.renbefen.bilyoner.tasks.GetFilteredLiveScoreEvents;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

import java.util.ArrayList;

public class GetAllLiveScores extends ProgressDefaultAsyncTask {
	private ArrayList<Aesop.ScoresLeagueGroup> basketball;
	private ArrayList<Aesop.ScoresLeagueGroup> football;
	private ArrayList<Aesop.LiveScoreEvent> events;
	private ArrayList<ScoresLeagueGroup> filteredScoresLeagueGroups;

	private boolean byFollowed;
	private boolean refreshed;
	private ArrayList<String> followedPuIds;

	public GetAllLiveScores(Context context, ArrayList<String> followedPuIds, boolean byFollowed, boolean refreshed,
			ArrayList<Aesop.ScoresLeagueGroup> football, ArrayList<Aesop.ScoresLeagueGroup> basketball) {
		super(context);
		this.followedPuIds = followedPuIds;
		this.byFollowed = byFollowed;
		this.refreshed = refreshed;
		this.football = football;
		this.basketball = basketball;
		filteredScoresLeagueGroups = new ArrayList<ScoresLeagueGroup>();
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.GetAllLiveScores getAllLiveScores = new Aesop.GetAllLiveScores();
		getAllLiveScores.request.sessionId = sessionId;

		getAllLiveScores.connect(aesopConnection);

		if (getAllLiveScores.response.errorCode != 0) {
			errorMessage = getAllLiveScores.response.errorMessage;
			if (getAllLiveScores.response.errorCode == -10)
				throw new SessionExpiredException();
			else {
				errorMessage = getAllLiveScores.response.errorMessage;
				throw new CantFetchDataException();
			}
		}

		// Only the full view replaces the constructor's league lists with the response's. In the
		// followed view the caller's football and basketball lists are kept and iterated below, so
		// both must be non-null there.
		if (!byFollowed) {
			basketball = getAllLiveScores.response.basketball;
			football = getAllLiveScores.response.football;
		}

		events = getAllLiveScores.response.events;

		// The list is replaced, not appended to, so each run discards the previous events. Its
		// initial capacity is the full event count even when filtering keeps fewer.
		appState.liveScoreEvents = new ArrayList<EventLiveScore>(events.size());
		for (Aesop.LiveScoreEvent liveScoreEvent : events) {
			boolean follow = false;
			// A linear scan of followedPuIds for each event, and follow stays true once any id
			// matches. Example: with followed ids a and b and events a and c, the followed view
			// keeps only a, and the full view keeps both with only a marked as followed.
			for (String puId : followedPuIds) {
				if (liveScoreEvent.puId.equals(puId))
					follow = true;
			}
			if (byFollowed) {
				if (follow)
					appState.liveScoreEvents.add(new EventLiveScore(liveScoreEvent, follow));
			} else {
				appState.liveScoreEvents.add(new EventLiveScore(liveScoreEvent, follow));
			}
		}

		// Every football group is wrapped, marked selected and added, in both views.
		for (Aesop.ScoresLeagueGroup scoresLeagueGroup : football) {
			ScoresLeagueGroup selectableScoresLeagueGroup = new ScoresLeagueGroup(scoresLeagueGroup);
			selectableScoresLeagueGroup.setSelected(true);
			filteredScoresLeagueGroups.add(selectableScoresLeagueGroup);
		}

		// Basketball groups are added only in the followed view. In the full view the group list
		// holds football groups alone, although the basketball list is still passed on in
		// onComplete.
		if (byFollowed) {
			for (Aesop.ScoresLeagueGroup scoresLeagueGroup : basketball) {
				ScoresLeagueGroup selectableScoresLeagueGroup = new ScoresLeagueGroup(scoresLeagueGroup);
				selectableScoresLeagueGroup.setSelected(true);
				filteredScoresLeagueGroups.add(selectableScoresLeagueGroup);
			}
		}
	}

	@Override
	protected void onComplete() {
		// No groups means nothing to show. In the followed view after a refresh the screen is also
		// finished, which needs the context to be an Activity.
		if (filteredScoresLeagueGroups == null || filteredScoresLeagueGroups.size() == 0) {
			if (byFollowed) {
				Toast.makeText(context, R.string.takip_empty_text1, Toast.LENGTH_SHORT).show();
				if (refreshed)
					((Activity) context).finish();
			} else {
				Toast.makeText(context, R.string.canli_empty_text1, Toast.LENGTH_SHORT).show();
			}
		} else {
			// The selected groups, both original league lists, followedPuIds and byFollowed are
			// handed to the next task unchanged, and that task does the event matching.
			GetFilteredLiveScoreEvents actionMatchLiveScores = new GetFilteredLiveScoreEvents(context, filteredScoresLeagueGroups, football, basketball,
					2, followedPuIds, byFollowed, false);
			actionMatchLiveScores.execute();
		}
	}
}
