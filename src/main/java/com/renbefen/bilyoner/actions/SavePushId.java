/*
 * Sends a push token to the Aesop service on a plain AsyncTask, with no progress UI and no result.
 * The session id is read from application state when the task is built, so a session change after
 * construction is not seen. Server errors are only logged, and exceptions are printed, never
 * passed on.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;

public class SavePushId extends AsyncTask<Void, Void, Void> {

	private BilyonerApp appState;
	private String token, errorMessage = "";
	private String sessionId;
	
	public SavePushId(Context context, String token) {
				
		this.token = token;
		// The application object must be a BilyonerApp, otherwise this cast throws in the
		// constructor.
		this.appState = (BilyonerApp)(context.getApplicationContext());
		this.sessionId = appState.getSessionId();
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		
		Aesop.SavePushId action = 
			new Aesop.SavePushId();
		
		action.request.pushId = token;
		
		action.request.sessionId = sessionId;
					
		try {
			
			action.connect(appState.getAesopConnection());
				
			if (action.response.errorCode != 0) {

				this.errorMessage = action.response.errorMessage;
					
				if (action.response.errorCode == -10) {

					Log.w("Bilyoner", "session exp service");
					
				} else {					
						
					this.errorMessage = action.response.errorMessage;
					Log.w("Bilyoner", this.errorMessage);
				}				
			}
		
		} catch (Exception e) {
			
			e.printStackTrace();
		
		}
		
		return null;
	}	
}
