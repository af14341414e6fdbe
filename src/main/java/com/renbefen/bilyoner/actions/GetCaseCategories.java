/*
 * Fetches support case categories with an Aesop.GetCaseCategories request that carries only the
 * session id. On success, onComplete puts the list into a Bundle under the key "caseCategories"
 * and starts TellUs with it, so TellUs must read that same key. A non-zero error code throws
 * before the list is set, and TellUs is not opened.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.activities.TellUs;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

import java.util.ArrayList;

public class GetCaseCategories extends ProgressDefaultAsyncTask {
	private ArrayList<Aesop.CaseCategory> caseCategories;

	public GetCaseCategories(Context context) {
		super(context);
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.GetCaseCategories getCaseCategories = new Aesop.GetCaseCategories();
		getCaseCategories.request.sessionId = sessionId;

		getCaseCategories.connect(aesopConnection);

		// Code -10 becomes SessionExpiredException and any other non-zero code becomes
		// CantFetchDataException, with errorMessage holding the server text.
		if (getCaseCategories.response.errorCode != 0) {
			errorMessage = getCaseCategories.response.errorMessage;
			if (getCaseCategories.response.errorCode == -10)
				throw new SessionExpiredException();
			else {
				errorMessage = getCaseCategories.response.errorMessage;
				throw new CantFetchDataException();
			}
		}
		caseCategories = getCaseCategories.response.caseCategories;
	}

	@Override
	protected void onComplete() {
		Bundle bundle = new Bundle();
		// putSerializable needs a Serializable value. ArrayList qualifies, and its
		// Aesop.CaseCategory elements must be Serializable too for the extras to be written.
		bundle.putSerializable("caseCategories", caseCategories);
		Intent i = new Intent(context, TellUs.class);
		i.putExtras(bundle);
		context.startActivity(i);
	}
}
