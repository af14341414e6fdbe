/*
 * Fetches statistics and comments for one match, then opens the statistics screen with them plus
 * the team names and availability flags given by the caller. The puId is held twice: once in an
 * instance field that never changes and once in a shared static field. doTask writes its instance
 * value into the static field right before it connects.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.activities.Statistics;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

import java.util.ArrayList;

public class GetMatchStatistics extends ProgressDefaultAsyncTask {

	private Aesop.MatchStatisticsParent stats;
	private final String homeTeamName, awayTeamName;
	private final boolean isStatsAvailable, isCommentsAvailable;
	private ArrayList<Aesop.MatchComment> comments;
	/**
	 * Per-instance copy of the event id, which a later construction of another task cannot
	 * overwrite.
	 */
	private final String requestPuId;
	/**
	 * Static, so each construction overwrites it for every instance. AesopConnection builds the
	 * URL from it, so doTask sets it back to its own instance's puId before it connects.
	 */
	public static String puId;

	public GetMatchStatistics(Context context, String puId, String homeTeamName, String awayTeamName, boolean isStatsAvailable, boolean isCommentsAvailable) {
		super(context);
		GetMatchStatistics.puId = puId;
		this.requestPuId = puId;

		this.homeTeamName = homeTeamName;
		this.awayTeamName = awayTeamName;
		this.isStatsAvailable = isStatsAvailable;
		this.isCommentsAvailable = isCommentsAvailable;
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.GetMatchStatistics getMatchStatistics = new Aesop.GetMatchStatistics();
		// Unlike the other actions here, this request carries no session id, only the event id.
		getMatchStatistics.request.puId = requestPuId;
		GetMatchStatistics.puId = requestPuId;
		getMatchStatistics.connect(aesopConnection);

		// -10 raises SessionExpiredException and any other nonzero code raises
		// CantFetchDataException, with the server message stored first.
		if (getMatchStatistics.response.errorCode != 0) {

			errorMessage = getMatchStatistics.response.errorMessage;
			if (getMatchStatistics.response.errorCode == -10) {
				throw new SessionExpiredException();
			} else {
				errorMessage = getMatchStatistics.response.errorMessage;
				throw new CantFetchDataException();
			}
		} else {
			comments = getMatchStatistics.response.comments;
			stats = getMatchStatistics.response.stats;
		}
	}

	@Override
	protected void onComplete() {

		Bundle bundle = new Bundle();
		bundle.putSerializable("statsParent", stats);
		// The team names and the two flags come from the constructor, not the server, so they
		// reach the screen exactly as the caller gave them.
		bundle.putSerializable("homeTeamName", homeTeamName);
		bundle.putSerializable("awayTeamName", awayTeamName);
		bundle.putBoolean("statsAvailable", isStatsAvailable);
		bundle.putBoolean("commentsAvailable",isCommentsAvailable);
		bundle.putSerializable("comments", comments);

		Intent form = new Intent(context, Statistics.class);

		form.putExtras(bundle);

		context.startActivity(form);
	}

}
