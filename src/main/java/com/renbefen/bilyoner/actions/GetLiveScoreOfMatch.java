/*
 * Fetches the live score of one event by puId, wraps it in an EventLiveScore and opens the live
 * score details screen. When fromNotification is set, the calling screen is closed after the new
 * one is started.
 */
package com.renbefen.bilyoner.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.activities.LiveScoreDetails;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.models.EventLiveScore;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

public class GetLiveScoreOfMatch extends ProgressDefaultAsyncTask {

	/**
	 * Final, so each task asks for the event it was built with.
	 */
	private final String puId;
	private EventLiveScore eventLiveScore;
	private boolean fromNotification;

	public GetLiveScoreOfMatch(Context context, String puId, boolean fromNotification) {
		super(context);
		this.puId = puId;
		this.fromNotification = fromNotification;
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.GetLiveScoreOfMatch getLiveScoreOfMatch = new Aesop.GetLiveScoreOfMatch();
		getLiveScoreOfMatch.request.sessionId = sessionId;
		getLiveScoreOfMatch.request.puId = puId;
		getLiveScoreOfMatch.connect(aesopConnection);

		// -10 raises SessionExpiredException and any other nonzero code raises
		// CantFetchDataException, after the server message is stored.
		if (getLiveScoreOfMatch.response.errorCode != 0) {

			errorMessage = getLiveScoreOfMatch.response.errorMessage;
			if (getLiveScoreOfMatch.response.errorCode == -10) {
				throw new SessionExpiredException();
			} else {
				errorMessage = getLiveScoreOfMatch.response.errorMessage;
				throw new CantFetchDataException();
			}
		} else {
			eventLiveScore = new EventLiveScore(getLiveScoreOfMatch.response.liveScoreEvent, true);
		}
	}

	@Override
	protected void onComplete() {

		Intent form = new Intent(context, LiveScoreDetails.class);

		Bundle bundle = new Bundle();
		bundle.putSerializable("selectedLiveScore", eventLiveScore);
		// The flag is also sent on, so the details screen can tell it was opened from a
		// notification.
		bundle.putBoolean("fromNotification", fromNotification);

		form.putExtras(bundle);

		context.startActivity(form);
		
		// The cast requires context to be an Activity whenever fromNotification is true. Any other
		// Context would throw ClassCastException here.
		if(fromNotification)
			((Activity)context).finish();

	}

}
