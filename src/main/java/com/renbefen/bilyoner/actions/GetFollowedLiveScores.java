/*
 * Fetches the ids of followed events plus the football and basketball live-score groups, then
 * hands all of them to a GetAllLiveScores task. This task opens no screen itself, and the
 * byFollowed and refreshed flags are only carried through to the next task.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

import java.util.ArrayList;

public class GetFollowedLiveScores extends ProgressDefaultAsyncTask {

	/**
	 * Set once by the constructor and passed unchanged to GetAllLiveScores.
	 */
	private boolean byFollowed, refreshed;
	public ArrayList<String> puIds;
	public ArrayList<Aesop.ScoresLeagueGroup> football, basketball;

	public GetFollowedLiveScores(Context context, boolean byFollowed, boolean refreshed) {
		super(context);
		this.byFollowed = byFollowed;
		this.refreshed = refreshed;
	}

	@Override
	protected void doTask() throws Exception {

		Aesop.GetFollowedLiveScores getFollowedLiveScores = new Aesop.GetFollowedLiveScores();
		getFollowedLiveScores.request.sessionId = sessionId;
		getFollowedLiveScores.connect(aesopConnection);

		// -10 raises SessionExpiredException and any other nonzero code raises
		// CantFetchDataException, with the server message kept in errorMessage in both cases.
		if (getFollowedLiveScores.response.errorCode != 0) {

			errorMessage = getFollowedLiveScores.response.errorMessage;
			if (getFollowedLiveScores.response.errorCode == -10) {
				throw new SessionExpiredException();
			} else {
				errorMessage = getFollowedLiveScores.response.errorMessage;
				throw new CantFetchDataException();
			}
		} else {
			puIds = getFollowedLiveScores.response.puIds;
			basketball = getFollowedLiveScores.response.basketball;
			football = getFollowedLiveScores.response.football;
		}

	}

	@Override
	protected void onComplete() {

		// Chains a second task instead of opening a screen, and the lists fetched above are passed
		// exactly as the response gave them.
		GetAllLiveScores getAllLiveScores = new GetAllLiveScores(context, puIds, byFollowed, refreshed, football, basketball);
		getAllLiveScores.execute();

	}

}
