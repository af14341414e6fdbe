/*
 * Sends a sign-up request to the Aesop service under the current session id, without cookies. The
 * request carries birthdate, email, msisdn, name, surname and tckn. On success doTask keeps the
 * server's message, and onComplete shows it as a long toast and closes the calling Activity.
 */
package com.renbefen.bilyoner.actions;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

public class RegisterAction extends ProgressDefaultAsyncTask {
	
	private String msg;
	private String birthdate, 
	email, msisdn, name, surname, tckn;

		
	public RegisterAction(Context context, String birthdate, 
			String email, String msisdn, String name, String surname, String tckn) {
		super(context);
		this.birthdate = birthdate;
		this.email = email;
		this.msisdn = msisdn;
		this.name = name;
		this.surname = surname;
		this.tckn = tckn;
		
	}
		
	@Override
	protected void doTask() throws Exception {
		
		Aesop.RegisterAction action = 
			new Aesop.RegisterAction();
		
		action.request.sessionId = sessionId;
		action.request.birthdate = birthdate;
		action.request.email = email;
		action.request.msisdn = msisdn;
		action.request.name = name;
		action.request.surname = surname;
		action.request.tckn = tckn;

		action.connect(aesopConnection);
		
		// A nonzero code aborts with an exception: -10 as an expired session, any other value as a
		// fetch failure, with errorMessage set from the response.
		if (action.response.errorCode != 0) {

			this.errorMessage = action.response.errorMessage;
			
			if (action.response.errorCode == -10) {
				
				throw new SessionExpiredException();
				
			} else {
					
				this.errorMessage = action.response.errorMessage;					
				throw new CantFetchDataException();
			}
		}
		
		this.msg = action.response.successMessage;
	}
	
	@Override
	protected void onComplete() {
		
		// The context must be an Activity or the cast throws. finish closes that Activity once the
		// toast is queued.
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
		((Activity)context).finish();
	}	
}
