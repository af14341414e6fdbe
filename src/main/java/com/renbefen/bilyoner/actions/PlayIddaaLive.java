/*
 * Places a single live bet on one match. The constructor stores the match code, bet type, option,
 * rate, stake multiplier and points flag, and doTask sends them with the session values. A
 * successful reply updates the balance, the saved Bilyoner session and analytics, and the success
 * message is then shown in a dialog that leads to the main menu.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.android.apps.analytics.Transaction;
import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.MainMenu;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;
import com.renbefen.bilyoner.views.BilyonerDialog;

import java.util.UUID;

public class PlayIddaaLive extends ProgressDefaultAsyncTask {
	private final String matchCode, betRate, betType;
	private final String option;
	private final boolean bilyonPuan;
	private final int misli;

	private String bakiye, bilyonPara, successMessage;

	public PlayIddaaLive(Context context, String matchCode, String betType,
			String option, String betRate, int misli, boolean bilyonPuan) {
		super(context, false);

		this.matchCode = matchCode;
		this.betType = betType;
		this.option = option;
		this.betRate = betRate;
		this.misli = misli;
		this.bilyonPuan = bilyonPuan;
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.PlayIddaaLive action = new Aesop.PlayIddaaLive();
		// The bet rate is sent as a String, exactly as the caller gave it, with no parsing or
		// checking.
		action.request.betRate = betRate;
		action.request.betType = betType;
		action.request.bilyonPuan = bilyonPuan;
		action.request.matchCode = matchCode;
		action.request.misli = misli;
		action.request.option = option;
		action.request.bilyonerCookies = bilyonerCookies;
		action.request.bilyonerSessionId = bilyonerSessionId;
		action.request.sessionId = sessionId;
		action.connect(aesopConnection);

		// Code -10 means the session expired; any other non-zero code becomes a
		// CantFetchDataException. In both cases errorMessage is set from the reply first.
		if (action.response.errorCode != 0) {
			errorMessage = action.response.errorMessage;

			if (action.response.errorCode == -10)
				throw new SessionExpiredException();
			else {
				errorMessage = action.response.errorMessage;
				throw new CantFetchDataException();
			}
		} else {
			bakiye = action.response.bakiye;
			bilyonPara = action.response.bilyonPara;
			successMessage = action.response.successMessage;
			// The cookies and session id from the reply replace the task's fields and are saved to
			// appState, so the stored session matches the server's latest reply.
			bilyonerCookies = action.response.bilyonerCookies;
			bilyonerSessionId = action.response.bilyonerSessionId;

			user.setBalance(bakiye);

			appState.setBilyonerCookies(bilyonerCookies);
			appState.setBilyonerSessionId(bilyonerSessionId);

			GoogleAnalyticsTracker gat = GoogleAnalyticsTracker.getInstance();
			// A random UUID order id makes each live bet a separate analytics transaction, with
			// misli given as the amount. Nothing is tracked if getInstance returns null.
			if (gat != null) {
				Transaction transaction = new Transaction.Builder(
						UUID.randomUUID().toString(), misli).setStoreName(
						"Android").build();
				gat.addTransaction(transaction);
				gat.trackTransactions();
			}
		}
	}

	@Override
	protected void onComplete() {
		Intent mainMenu = new Intent(context, MainMenu.class);
		mainMenu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// The dialog is given the main-menu intent with CLEAR_TOP and SINGLE_TOP, which returns to
		// a running MainMenu rather than opening another.
		new BilyonerDialog(context, android.R.drawable.ic_dialog_info,
				context.getString(R.string.info_title), successMessage,
				context.getString(R.string.ok), mainMenu, null, null, true,
				false).show();
	}
}
