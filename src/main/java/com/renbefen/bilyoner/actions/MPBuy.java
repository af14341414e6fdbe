/*
 * Background task that sends a ticket or serial purchase through Aesop.MpBuyTickets, using the
 * session values it inherits. doTask stores balance and description, and onComplete then applies
 * them to the user and the dialog. An errorCode of -10 becomes SessionExpiredException, and any
 * other non-zero code becomes CantFetchDataException, with the server's text kept in errorMessage.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.android.apps.analytics.Transaction;
import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.MPMain;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;
import com.renbefen.bilyoner.views.BilyonerDialog;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Buys the chosen Milli Piyango tickets (or serials) of a draw, applies the new balance and shows
 * the server's text. The total amount is recorded as the analytics transaction.
 */
public class MPBuy extends ProgressDefaultAsyncTask {
	private final boolean isSerial;
	private final String drawId;
	private final ArrayList<String> ids;
	private final String totalMoney;
	private String balance;
	private String description;

	public MPBuy(Context context, boolean isSerial, String drawId, ArrayList<String> ids, String totalMoney) {
		super(context);
		this.isSerial = isSerial;
		this.drawId = drawId;
		this.ids = ids;
		this.totalMoney = totalMoney;
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.MpBuyTickets action = new Aesop.MpBuyTickets();
		action.request.isSerial = isSerial;
		action.request.drawId = drawId;
		action.request.ids = ids;
		action.request.bilyonerCookies = bilyonerCookies;
		action.request.bilyonerSessionId = bilyonerSessionId;
		action.request.sessionId = sessionId;
		action.connect(aesopConnection);

		// Zero means success. errorMessage is filled before either exception is thrown.
		if (action.response.errorCode != 0) {
			errorMessage = action.response.errorMessage;

			if (action.response.errorCode == -10)
				throw new SessionExpiredException();
			else {
				errorMessage = action.response.errorMessage;
				throw new CantFetchDataException();
			}
		} else {
			balance = action.response.bakiye;
			description = action.response.description;
			// The response carries refreshed cookies and a refreshed session id. Storing them both
			// in the task and in appState lets later calls reuse the updated session.
			bilyonerCookies = action.response.bilyonerCookies;
			bilyonerSessionId = action.response.bilyonerSessionId;

			appState.setBilyonerCookies(bilyonerCookies);
			appState.setBilyonerSessionId(bilyonerSessionId);

			GoogleAnalyticsTracker gat = GoogleAnalyticsTracker.getInstance();
			if (gat != null) {
				// totalMoney must parse as a double, or NumberFormatException is thrown. A random
				// UUID serves as the transaction id, so each purchase is recorded as a separate
				// transaction.
				gat.addTransaction(new Transaction.Builder(
						UUID.randomUUID().toString(), Double.parseDouble(totalMoney)).setStoreName(
						"Android").build());
				gat.trackTransactions();
			}
		}
	}

	@Override
	protected void onComplete() {
		// balance is the string doTask copied from the response.
		user.setBalance(balance);

		Intent mpMain = new Intent(context, MPMain.class);
		// CLEAR_TOP together with SINGLE_TOP returns to an existing MPMain and closes the
		// activities above it, instead of stacking a new one.
		mpMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

		new BilyonerDialog(context, android.R.drawable.ic_dialog_info,
				context.getString(R.string.info_title), description,
				context.getString(R.string.ok), mpMain, null, null, true,
				false).show();
	}
}
