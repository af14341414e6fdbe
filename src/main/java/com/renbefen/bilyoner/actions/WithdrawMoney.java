/*
 * Requests a withdrawal of the given amount string through the Aesop service, sending the stored
 * cookies and session ids. On success doTask keeps the returned balance, message and withdrawId.
 * It swaps in the refreshed cookies and session id on both the task and appState. onComplete then
 * applies the balance to the user, toasts the message and finishes the Activity.
 */
package com.renbefen.bilyoner.actions;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

public class WithdrawMoney extends ProgressDefaultAsyncTask {

	private String amount;
	private String balance, successMsg;
	@Deprecated
	private String withdrawId;

	public WithdrawMoney(Context context, String amount) {
		
		super(context);
		
		this.amount = amount;
	}
	
	@Override
	protected void doTask() throws Exception {
		
		Aesop.WithdrawMoney action = 
			new Aesop.WithdrawMoney();
		
		action.request.amount = amount;
		
		action.request.bilyonerCookies = bilyonerCookies;
		action.request.bilyonerSessionId = bilyonerSessionId;		
		action.request.sessionId = sessionId;

		action.connect(aesopConnection);

		// -10 raises SessionExpiredException and any other nonzero code raises
		// CantFetchDataException, with errorMessage holding the server text.
		if (action.response.errorCode != 0) {				

			this.errorMessage = action.response.errorMessage;
				
			if (action.response.errorCode == -10) {
					
				throw new SessionExpiredException();
					
			} else {
					
				this.errorMessage = action.response.errorMessage;					
				throw new CantFetchDataException();
			}
		}		
		
		this.balance = action.response.bakiye;
		this.successMsg = action.response.successMessage;
		this.withdrawId = action.response.withdrawId;
		
		// The returned cookies and session id replace the old pair here and in appState, so later
		// requests send the new ones.
		this.bilyonerCookies = action.response.bilyonerCookies;
		this.bilyonerSessionId = action.response.bilyonerSessionId;
		
		this.appState.setBilyonerCookies(bilyonerCookies);
		this.appState.setBilyonerSessionId(bilyonerSessionId);
	}
	
	@Override
	protected void onComplete() {
		
		// The balance reaches the user here rather than in doTask, so it changes only once
		// onComplete runs.
		this.user.setBalance(balance);
		Toast.makeText(context, successMsg, Toast.LENGTH_LONG).show();
		((Activity)context).finish();
	}	
}
