/*
 * Fetches five on/off settings (goal, red card, score, substitutions and yellow card) from the
 * server and opens the settings screen with them. doTask copies the values into fields, and
 * onComplete puts each one in the bundle under a key equal to its field name.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.activities.Settings;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

public class GetSettings extends ProgressDefaultAsyncTask {

	/**
	 * All five stay false until a successful doTask copies the server values.
	 */
	private boolean goal, redCard, score, substitutions, yellowCard;

	public GetSettings(Context context) {
		super(context);
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.GetSettings getSettings = new Aesop.GetSettings();
		getSettings.request.sessionId = sessionId;
		getSettings.connect(aesopConnection);

		// -10 raises SessionExpiredException and any other nonzero code raises
		// CantFetchDataException, with the server message kept.
		if (getSettings.response.errorCode != 0) {

			errorMessage = getSettings.response.errorMessage;
			if (getSettings.response.errorCode == -10) {
				throw new SessionExpiredException();
			} else {
				errorMessage = getSettings.response.errorMessage;
				throw new CantFetchDataException();
			}
		} else {
			goal = getSettings.response.goal;
			redCard = getSettings.response.redCard;
			score = getSettings.response.score;
			substitutions = getSettings.response.substitutions;
			yellowCard = getSettings.response.yellowCard;
		}

	}

	@Override
	protected void onComplete() {
		Bundle bundle = new Bundle();

		Intent form = new Intent(context, Settings.class);

		// The order of these calls doesn't matter because the screen reads each value by name.
		// Renaming a key here needs the same change on the settings screen.
		bundle.putBoolean("goal", goal);
		bundle.putBoolean("redCard", redCard);
		bundle.putBoolean("score", score);
		bundle.putBoolean("yellowCard", yellowCard);
		bundle.putBoolean("substitutions", substitutions);
		
		form.putExtras(bundle);
		context.startActivity(form);
	}

}
