/*
 * Places a pre-match coupon. The constructor turns the chosen Bet models into request selections,
 * and doTask sends them with the stake multiplier, the system choices and the funding flag. On
 * success it updates the balance, the saved Bilyoner session and an analytics transaction.
 * onComplete then shows the server's success message in a dialog that leads back to the main menu.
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
import com.renbefen.bilyoner.models.Bet;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;
import com.renbefen.bilyoner.views.BilyonerDialog;

import java.util.ArrayList;
import java.util.UUID;

public class PlayIddaa extends ProgressDefaultAsyncTask {
	private final ArrayList<Aesop.BetSelection> betSelections;
	private final boolean playFromBilyonPara;
	private final int misli;
	private final ArrayList<Integer> system;
	private String bakiye, bilyonPara, couponId, successMessage;

	public PlayIddaa(Context context, int misliValue,
			boolean playFromBilyonPara, ArrayList<Bet> selectedBets,
			ArrayList<Integer> system) {
		super(context, false);

		// The progress text is set before the task runs so that the loading indicator shows the
		// coupon message.
		loadingMsg = context.getString(R.string.progress_coupon);
		betSelections = new ArrayList<Aesop.BetSelection>();
		// Selections are built once here from the getters' values, so adding to or removing from
		// selectedBets later has no effect on the request. An empty selectedBets gives an empty
		// request list.
		for (Bet bet : selectedBets) {
			Aesop.BetSelection bs = new Aesop.BetSelection();
			bs.puId = bet.getEventPuId();
			bs.matchCode = bet.getEventMatchCode();
			bs.betType = bet.getBetKey();
			bs.value = bet.getBetValue();
			bs.banko = bet.isBanko();
			betSelections.add(bs);
		}
		misli = misliValue;
		this.playFromBilyonPara = playFromBilyonPara;
		this.system = system;
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.PlayIddaa action = new Aesop.PlayIddaa();
		action.request.betSelections = betSelections;
		action.request.misli = misli;
		action.request.playFromBilyonPara = playFromBilyonPara;
		action.request.system = system;
		action.request.bilyonerCookies = bilyonerCookies;
		action.request.bilyonerSessionId = bilyonerSessionId;
		action.request.sessionId = sessionId;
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
			bilyonPara = action.response.bilyonPara;
			couponId = action.response.couponId;
			successMessage = action.response.successMessage;
			bilyonerCookies = action.response.bilyonerCookies;
			bilyonerSessionId = action.response.bilyonerSessionId;

			// The new balance from the reply is stored on the user before the session values are
			// saved.
			user.setBalance(bakiye);

			appState.setBilyonerCookies(bilyonerCookies);
			appState.setBilyonerSessionId(bilyonerSessionId);
			
			GoogleAnalyticsTracker gat = GoogleAnalyticsTracker.getInstance();
			// Analytics is skipped when getInstance returns null.
			if (gat != null) {
				// Each successful coupon gets a random UUID as its order id, so two identical
				// coupons are still recorded as separate transactions. misli is passed as the
				// transaction amount.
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

		// The main-menu intent is handed to the dialog together with the OK label. It carries
		// CLEAR_TOP and SINGLE_TOP, so an existing MainMenu is brought back instead of a new one
		// being stacked.
		new BilyonerDialog(context, android.R.drawable.ic_dialog_info,
				context.getString(R.string.info_title), successMessage,
				context.getString(R.string.ok), mainMenu, null, null, true,
				false).show();
	}
}
