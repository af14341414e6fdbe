/*
 * Fetches the official results for the session and opens the results screen with them. doTask
 * copies the response list into a field and onComplete passes it on under the key
 * officialResultsList, so onComplete depends on a successful doTask.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.activities.IddaaResults;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

import java.util.ArrayList;

public class GetOfficialResults extends ProgressDefaultAsyncTask {

	private ArrayList<Aesop.OfficialResults> officialResultsList;

	public GetOfficialResults(Context context) {
		super(context);
	}

	@Override
	protected void doTask() throws Exception {

		Aesop.GetOfficialResults getOfficialResults = new Aesop.GetOfficialResults();
		getOfficialResults.request.sessionId = sessionId;
		getOfficialResults.connect(aesopConnection);

		// -10 throws SessionExpiredException and any other nonzero code throws
		// CantFetchDataException, each after the server message is saved.
		if (getOfficialResults.response.errorCode != 0) {

			errorMessage = getOfficialResults.response.errorMessage;
			if (getOfficialResults.response.errorCode == -10) {
				throw new SessionExpiredException();
			} else {
				errorMessage = getOfficialResults.response.errorMessage;
				throw new CantFetchDataException();
			}
		} else {
		
			this.officialResultsList = getOfficialResults.response.officialResultsList;

		}

	}

	@Override
	protected void onComplete() {
		Bundle bundle = new Bundle();
		// The list is passed on exactly as the response gave it, and the results screen must read
		// it under this same key.
		bundle.putSerializable("officialResultsList", officialResultsList);

		Intent form = new Intent(context, IddaaResults.class);
		form.putExtras(bundle);
		context.startActivity(form);

	}

}
