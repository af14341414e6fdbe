/*
 * Cancels an iddaa coupon by its id with an Aesop.CancelIddaaCoupon request, sending the current
 * session id and the Bilyoner cookies and session id. When the error code is zero, doTask stores
 * the returned bakiye, bilyonPara and success message. It then writes the refreshed cookies and
 * session id back to appState and sets the user's balance. onComplete then shows an info dialog
 * with the success message, and the dialog's button carries an intent back to MainMenu.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.MainMenu;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;
import com.renbefen.bilyoner.views.BilyonerDialog;

public class CancelCoupon extends ProgressDefaultAsyncTask {
	private final String couponId;

	private String balance;
	private String bilyonPara;
	private String successMessage;

	public CancelCoupon(Context context, String couponId) {
		super(context, false);

		loadingMsg = context.getString(R.string.progress_coupon_cancel);
		this.couponId = couponId;
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.CancelIddaaCoupon cancelIddaaCoupon = new Aesop.CancelIddaaCoupon();
		cancelIddaaCoupon.request.couponId = couponId;
		cancelIddaaCoupon.request.sessionId = sessionId;
		cancelIddaaCoupon.request.bilyonerCookies = bilyonerCookies;
		cancelIddaaCoupon.request.bilyonerSessionId = bilyonerSessionId;

		cancelIddaaCoupon.connect(aesopConnection);

		// A non-zero errorCode means failure. errorMessage is set before throwing so the failure
		// handler can show the server's text. Code -10 becomes SessionExpiredException and any
		// other value becomes CantFetchDataException. Nothing below runs in either case, so the
		// balance and appState keep their old values.
		if (cancelIddaaCoupon.response.errorCode != 0) {
			errorMessage = cancelIddaaCoupon.response.errorMessage;
			if (cancelIddaaCoupon.response.errorCode == -10) {
				throw new SessionExpiredException();
			}
			errorMessage = cancelIddaaCoupon.response.errorMessage;
			throw new CantFetchDataException();
		}

		balance = cancelIddaaCoupon.response.bakiye;
		bilyonPara = cancelIddaaCoupon.response.bilyonPara;
		successMessage = cancelIddaaCoupon.response.successMessage;
		// The returned cookies and session id replace the ones that were sent, both in this task
		// and in appState, so later requests use the values from this call.
		bilyonerCookies = cancelIddaaCoupon.response.bilyonerCookies;
		bilyonerSessionId = cancelIddaaCoupon.response.bilyonerSessionId;

		appState.setBilyonerCookies(bilyonerCookies);
		appState.setBilyonerSessionId(bilyonerSessionId);

		// The balance is applied here in doTask, before onComplete runs, so it is already updated
		// when the success dialog appears.
		user.setBalance(balance);
	}

	@Override
	protected void onComplete() {
		// CLEAR_TOP together with SINGLE_TOP brings back an existing MainMenu instead of stacking
		// a new one. The dialog's button uses this intent.
		Intent firstIntent = new Intent(context, MainMenu.class);
		firstIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

		BilyonerDialog dialog = new BilyonerDialog(context, android.R.drawable.ic_dialog_info, context.getString(R.string.info_title),
				successMessage, context.getString(R.string.ok), firstIntent, null, null, true, false);
		dialog.show();
	}
}
