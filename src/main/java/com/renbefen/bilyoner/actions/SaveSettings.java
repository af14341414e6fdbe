/*
 * Saves five boolean match-event settings (goal, red card, score, substitutions, yellow card) to
 * the Aesop service under the session id. A nonzero error code becomes an exception: -10 as an
 * expired session, any other value as a fetch failure. On success the server's message is toasted
 * and the calling Activity finished.
 */
package com.renbefen.bilyoner.actions;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

public class SaveSettings extends ProgressDefaultAsyncTask {

	private boolean goal, redCard, score, substitutions, yellowCard;
	private String msg;

	public SaveSettings(Context context, 
			boolean goal, boolean redCard, boolean score, 
			boolean substitutions, boolean yellowCard) {
		
		super(context);
		
		this.goal = goal;
		this.redCard = redCard;
		this.score = score;
		this.substitutions = substitutions;
		this.yellowCard = yellowCard;
	}
	
	@Override
	protected void doTask() throws Exception {
		
		Aesop.SaveSettings action = 
			new Aesop.SaveSettings();
		
		action.request.sessionId = sessionId;
		action.request.goal = goal;
		action.request.redCard = redCard;
		action.request.score = score;
		action.request.substitutions = substitutions;
		action.request.yellowCard = yellowCard;

		action.connect(aesopConnection);

		if (action.response.errorCode != 0) {				

			this.errorMessage = action.response.errorMessage;
				
			if (action.response.errorCode == -10) {
					
				throw new SessionExpiredException();
					
			} else {
					
				this.errorMessage = action.response.errorMessage;					
				throw new CantFetchDataException();
			}
		}		
		
		// msg is the only result kept, and onComplete reads it for the toast.
		this.msg = action.response.successMessage;
	}
	
	@Override
	protected void onComplete() {
		
		// Shows the message stored by doTask and closes the calling Activity; a context that is
		// not an Activity makes the cast throw.
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
		((Activity)context).finish();
	}	
}
