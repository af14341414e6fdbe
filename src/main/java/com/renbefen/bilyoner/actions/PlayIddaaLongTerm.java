/*
 * Places a coupon built from LongTermSelectionModel selections, with a stake multiplier and a
 * system list. Unlike the pre-match task, the selections are converted to request objects inside
 * doTask by getSelectedBets. This means the list given to the constructor is read when the task
 * runs, not when it is built. A successful reply updates the balance, the saved Bilyoner session
 * and analytics, and onComplete shows the success message with a way back to the main menu.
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
import com.renbefen.bilyoner.models.LongTermSelectionModel;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;
import com.renbefen.bilyoner.views.BilyonerDialog;

import java.util.ArrayList;
import java.util.UUID;

public class PlayIddaaLongTerm extends ProgressDefaultAsyncTask {
	private String bakiye, successMessage;
	private String couponId;
	private final int misli;
	private final ArrayList<LongTermSelectionModel> longTermBetSelections;
	private final ArrayList<Integer> system;

	public PlayIddaaLongTerm(Context context, int misli,
			ArrayList<LongTermSelectionModel> longTermBetSelections,
			ArrayList<Integer> system) {
		// Uses the one-argument base constructor, while the pre-match and live tasks also pass
		// false.
		super(context);

		this.misli = misli;
		this.longTermBetSelections = longTermBetSelections;
		this.system = system;
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.PlayLongTermIddaa action = new Aesop.PlayLongTermIddaa();
		action.request.sessionId = sessionId;
		action.request.bilyonerSessionId = bilyonerSessionId;
		action.request.bilyonerCookies = bilyonerCookies;
		// The request list is built here from the stored reference, so the selections list must be
		// non-null by the time the task runs.
		action.request.betSelections = getSelectedBets(longTermBetSelections);
		action.request.misli = misli;
		action.request.system = system;
		action.connect(aesopConnection);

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
			successMessage = action.response.successMessage;
			bilyonerCookies = action.response.bilyonerCookies;
			bilyonerSessionId = action.response.bilyonerSessionId;

			// Only the balance is read from this reply; no Bilyoner points value is taken.
			user.setBalance(bakiye);

			appState.setBilyonerCookies(bilyonerCookies);
			appState.setBilyonerSessionId(bilyonerSessionId);
			
			GoogleAnalyticsTracker gat = GoogleAnalyticsTracker.getInstance();
			// When a tracker exists, a random UUID order id with misli as the amount records one
			// transaction for each successful coupon.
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

		// The dialog is given the main-menu intent, with CLEAR_TOP and SINGLE_TOP, next to the OK
		// label.
		new BilyonerDialog(context, android.R.drawable.ic_dialog_info,
				context.getString(R.string.info_title), successMessage,
				context.getString(R.string.ok), mainMenu, null, null, true,
				false).show();
	}

	/**
	 * Copies each model's value, banko flag, bet type, code, match code and puId into a new
	 * request object, keeping the input order. The list is presized to the input size. An empty
	 * input gives an empty list, and a null input throws a NullPointerException at size().
	 */
	private ArrayList<Aesop.LongTermBetSelection> getSelectedBets(
			ArrayList<LongTermSelectionModel> longTermBetSelections) {
		ArrayList<Aesop.LongTermBetSelection> bets = new ArrayList<Aesop.LongTermBetSelection>(
				longTermBetSelections.size());

		for (LongTermSelectionModel lts : longTermBetSelections) {
			Aesop.LongTermBetSelection bet = new Aesop.LongTermBetSelection();
			bet.value = lts.getValue();
			bet.banko = lts.isBanko();
			bet.betType = lts.getBetType();
			bet.betCode = lts.getCode();
			bet.matchCode = lts.getMatchCode();
			bet.puId = lts.getPuId();
			bets.add(bet);
		}

		return bets;
	}

}
