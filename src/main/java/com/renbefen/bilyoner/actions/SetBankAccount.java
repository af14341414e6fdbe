/*
 * Registers an IBAN through the Aesop service, sending the stored cookies and session ids with it.
 * On success it saves the IBAN and success message the server returns. It also replaces the
 * cookies and session id with the returned ones. onComplete then toasts the message and finishes
 * the Activity.
 */
package com.renbefen.bilyoner.actions;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

public class SetBankAccount extends ProgressDefaultAsyncTask {

	private String iban;
	private String successMsg;

	public SetBankAccount(Context context, String iban) {
		
		super(context);
		
		this.iban = iban;
	}
	
	@Override
	protected void doTask() throws Exception {
		
		Aesop.SetBankAccount action = 
			new Aesop.SetBankAccount();
		
		action.request.iban = iban;
		
		action.request.bilyonerCookies = bilyonerCookies;
		action.request.bilyonerSessionId = bilyonerSessionId;
		action.request.sessionId = sessionId;

		action.connect(aesopConnection);

		// -10 means the session expired; any other nonzero code is a fetch failure, and both stop
		// before the user or cookies are touched.
		if (action.response.errorCode != 0) {				

			this.errorMessage = action.response.errorMessage;
				
			if (action.response.errorCode == -10) {
					
				throw new SessionExpiredException();
					
			} else {
					
				this.errorMessage = action.response.errorMessage;					
				throw new CantFetchDataException();
			}
		}		

		this.successMsg = action.response.successMessage;
		
		// The IBAN stored on the user is the one the server sends back, not the input string.
		this.user.setIban(action.response.iban);
		
		// The response carries fresh cookies and session id. Writing them to appState lets later
		// tasks send the updated pair.
		this.bilyonerCookies = action.response.bilyonerCookies;
		this.bilyonerSessionId = action.response.bilyonerSessionId;
		
		this.appState.setBilyonerCookies(bilyonerCookies);
		this.appState.setBilyonerSessionId(bilyonerSessionId);
	}
	
	@Override
	protected void onComplete() {
		
		Toast.makeText(context, successMsg, Toast.LENGTH_LONG).show();
		((Activity)context).finish();
	}	
}
