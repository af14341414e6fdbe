/*
 * Fetches the long-term iddaa event lists for the session and opens the long-term screen with
 * them. doTask keeps the list in a field and onComplete sends it on under the key longTerm, so
 * onComplete depends on a successful doTask.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.activities.IddaaLongTerm;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

import java.util.ArrayList;

public class GetLongTermIddaaEvents extends ProgressDefaultAsyncTask {

	private ArrayList<Aesop.LongTermEventList> longTermEventLists;

	public GetLongTermIddaaEvents(Context context) {
		super(context);
	}

	@Override
	protected void doTask() throws Exception {

		Aesop.GetLongTermEvents getLongTermEvents = new Aesop.GetLongTermEvents();
		getLongTermEvents.request.sessionId = sessionId;
		getLongTermEvents.connect(aesopConnection);

		// -10 means the session expired and any other nonzero code is a failed fetch. In both
		// cases the server's message is kept in errorMessage.
		if (getLongTermEvents.response.errorCode != 0) {

			errorMessage = getLongTermEvents.response.errorMessage;
			if (getLongTermEvents.response.errorCode == -10) {
				throw new SessionExpiredException();
			} else {
				errorMessage = getLongTermEvents.response.errorMessage;
				throw new CantFetchDataException();
			}
		} else {

			longTermEventLists = getLongTermEvents.response.longTermEventLists;

		}

	}

	@Override
	protected void onComplete() {

		Bundle bundle = new Bundle();
		// This key must match the one the long-term screen reads.
		bundle.putSerializable("longTerm", longTermEventLists);

		Intent formIddaaLongTerm = new Intent(context, IddaaLongTerm.class);
		formIddaaLongTerm.putExtras(bundle);
		context.startActivity(formIddaaLongTerm);
	}
}
