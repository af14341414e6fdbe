/*
 * Submits a Spor Toto coupon (the match list, multiplier, column count and cost) to the Aesop
 * service as a progress task. doTask fills the request with these values plus the stored cookies
 * and session ids, then connects. A nonzero error code is turned into an exception. On success it
 * saves the returned balance to the user, keeps the success message and records an analytics
 * transaction. onComplete shows that message in a dialog that carries an intent back to the Spor
 * Toto main menu.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.android.apps.analytics.Transaction;
import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.SporTotoMainMenu;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;
import com.renbefen.bilyoner.views.BilyonerDialog;

import java.util.ArrayList;
import java.util.UUID;

public class PlaySporToto extends 
	ProgressDefaultAsyncTask {
	
	private String bakiye, description;
	private final ArrayList<Aesop.MatchList> matches;
	private final int multiplier, columnCount;
	private final String cost;
		
	public PlaySporToto(final Context context, final int multiplier, final 
			ArrayList<Aesop.MatchList> matches, final int columnCount, final String cost) {

		super(context, false);
		this.loadingMsg = context.getString(R.string.progress_coupon);
		this.multiplier = multiplier;
		this.matches = matches;
		this.columnCount = columnCount;
		this.cost = cost;
	}
		
	@Override
	protected void doTask() throws Exception {
		
		Aesop.PlaySporToto action = 
			new Aesop.PlaySporToto();
		
		action.request.matches = matches;
		action.request.multiplier = multiplier;
		action.request.columnCount = columnCount;
		action.request.cost = cost;
		
		action.request.bilyonerCookies = bilyonerCookies;
		action.request.bilyonerSessionId = bilyonerSessionId;
		action.request.sessionId = sessionId;

		action.connect(aesopConnection);
		
		// Zero means success. -10 raises SessionExpiredException and every other code raises
		// CantFetchDataException, with errorMessage already holding the server text.
		if (action.response.errorCode != 0) {

			this.errorMessage = action.response.errorMessage;
			
			if (action.response.errorCode == -10) {
				
				throw new SessionExpiredException();
				
			} else {
					
				this.errorMessage = action.response.errorMessage;					
				throw new CantFetchDataException();
			}
		}
		
		this.bakiye = action.response.bakiye;
		// description feeds the dialog text in onComplete, so doTask has to reach this line before
		// that dialog has anything to show.
		this.description = action.response.successMessage;
		this.user.setBalance(bakiye);
		
    	// The tracker may be null, and then the purchase goes unrecorded. Otherwise a transaction
    	// is added with a fresh random UUID as order id and the multiplier as its amount, and it
    	// is sent at once.
    	GoogleAnalyticsTracker gat = GoogleAnalyticsTracker.getInstance();

    	if (gat != null) {
        	gat.addTransaction(
            	new Transaction.Builder(
	                UUID.randomUUID().toString(), this.multiplier).setStoreName(
	                "Android").build());
            gat.trackTransactions();
        }
	}
	
	@Override
	protected void onComplete() {
		
		// CLEAR_TOP with SINGLE_TOP returns to an existing main menu instance and drops the
		// screens above it, instead of stacking a new copy.
		Intent intent = new Intent(context, SporTotoMainMenu.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
				Intent.FLAG_ACTIVITY_SINGLE_TOP);
		new BilyonerDialog(context, android.R.drawable.ic_dialog_info, context.getString(R.string.info_title),
				description, context.getString(R.string.ok), 
				intent, null, null, true, false).show();
	}	
}
