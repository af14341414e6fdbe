/*
 * Requests a password reset with Aesop.ForgotPassword, sending the session id together with the
 * tckn, birth date, userId, msisdn and email given to the constructor. When the error code is
 * zero, doTask keeps the server's result message. onComplete shows that message as a long toast
 * and finishes the calling screen, so the context must be an Activity.
 */
package com.renbefen.bilyoner.actions;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

public class ForgotPassword extends ProgressDefaultAsyncTask {
	private final String tckn;
	private final String birthdate;
	private final String userId;
	private final String msisdn;
	private final String email;

	private String msg;

	public ForgotPassword(Context context, String tckn, String birthdate, String userId, String msisdn, String email) {
		super(context);

		this.tckn = tckn;
		this.birthdate = birthdate;
		this.userId = userId;
		this.msisdn = msisdn;
		this.email = email;
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.ForgotPassword forgotPassword = new Aesop.ForgotPassword();
		forgotPassword.request.sessionId = sessionId;
		forgotPassword.request.tckn = tckn;
		forgotPassword.request.birthDate = birthdate;
		forgotPassword.request.userId = userId;
		forgotPassword.request.msisdn = msisdn;
		forgotPassword.request.email = email;

		forgotPassword.connect(aesopConnection);

		// Code -10 throws SessionExpiredException and any other non-zero code throws
		// CantFetchDataException. errorMessage is set first so the handler can show the server's
		// text, and msg stays null.
		if (forgotPassword.response.errorCode != 0) {
			errorMessage = forgotPassword.response.errorMessage;
			if (forgotPassword.response.errorCode == -10)
				throw new SessionExpiredException();
			else {
				errorMessage = forgotPassword.response.errorMessage;
				throw new CantFetchDataException();
			}
		}

		msg = forgotPassword.response.resultMessage;
	}

	@Override
	protected void onComplete() {
		// The toast is created before finish(), and toasts outlive the activity, so the message is
		// still visible after the screen closes.
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
		((Activity) context).finish();
	}
}
