/*
 * Fetches agreement text with an Aesop.GetAgreement request that carries only the session id, and
 * stores the response's sozlesme field. The class is abstract and leaves the use of the text to a
 * subclass, which reads it through getAgreementText after doTask succeeds.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

public abstract class GetAgreement extends ProgressDefaultAsyncTask {
	private String agreementText;

	public GetAgreement(Context context) {
		super(context);
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.GetAgreement getAgreement = new Aesop.GetAgreement();
		getAgreement.request.sessionId = sessionId;

		getAgreement.connect(aesopConnection);

		// Code -10 becomes SessionExpiredException and any other non-zero code becomes
		// CantFetchDataException.
		if (getAgreement.response.errorCode != 0) {
			errorMessage = getAgreement.response.errorMessage;
			if (getAgreement.response.errorCode == -10) {
				throw new SessionExpiredException();
			}
			errorMessage = getAgreement.response.errorMessage;
			throw new CantFetchDataException();
		}

		agreementText = getAgreement.response.sozlesme;
	}

	/**
	 * Returns null if doTask has not run or has thrown.
	 */
	public String getAgreementText() {
		return agreementText;
	}
}
