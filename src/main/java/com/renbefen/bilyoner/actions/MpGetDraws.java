/*
 * Fetches the draw list using only the session id. When the task completes it opens MPQueryTicket
 * with the list under the "mpDraws" extra.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.activities.MPQueryTicket;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

import java.util.ArrayList;

public class MpGetDraws extends ProgressDefaultAsyncTask {
	private ArrayList<Aesop.Draw> draws;

	public MpGetDraws(Context context) {
		super(context);
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.MpGetDraws action = new Aesop.MpGetDraws();
		action.request.sessionId = sessionId;
		action.connect(aesopConnection);

		// Code -10 becomes a SessionExpiredException and any other non-zero code a
		// CantFetchDataException; the server's message is saved in errorMessage first.
		if (action.response.errorCode != 0) {
			errorMessage = action.response.errorMessage;

			if (action.response.errorCode == -10)
				throw new SessionExpiredException();
			else {
				errorMessage = action.response.errorMessage;
				throw new CantFetchDataException();
			}
		} else
			draws = action.response.draws;
	}

	@Override
	protected void onComplete() {
		Intent mpQueryTickets = new Intent(context, MPQueryTicket.class);
		Bundle mpBundle = new Bundle();
		// On success draws is whatever the server returned, and it is put into the extras even if
		// null or empty.
		mpBundle.putSerializable("mpDraws", draws);
		mpQueryTickets.putExtras(mpBundle);
		context.startActivity(mpQueryTickets);
	}
}
