/*
 * Cancels a Spor Toto coupon with Aesop.CancelSporTotoCoupon, sending the coupon id along with the
 * session id and the Bilyoner cookies and session id. On success, doTask keeps the returned bakiye
 * and success message and pushes the refreshed cookies and session id to appState. The user's
 * balance is applied only in onComplete. onComplete then shows a non-cancelable alert whose single
 * button opens SporTotoMainMenu and finishes the current screen.
 */
package com.renbefen.bilyoner.actions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.SporTotoMainMenu;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

public class CancelSporTotoCoupon extends ProgressDefaultAsyncTask {
	private final String couponId;

	private String balance;
	private String successMsg;

	public CancelSporTotoCoupon(Context context, String couponId) {
		super(context);

		loadingMsg = context.getString(R.string.progress_coupon_cancel);
		this.couponId = couponId;
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.CancelSporTotoCoupon cancelSporTotoCoupon = new Aesop.CancelSporTotoCoupon();
		cancelSporTotoCoupon.request.couponId = couponId;
		cancelSporTotoCoupon.request.sessionId = sessionId;
		cancelSporTotoCoupon.request.bilyonerCookies = bilyonerCookies;
		cancelSporTotoCoupon.request.bilyonerSessionId = bilyonerSessionId;

		cancelSporTotoCoupon.connect(aesopConnection);

		// Code -10 throws SessionExpiredException and any other non-zero code throws
		// CantFetchDataException. errorMessage is set first so the handler can show the server's
		// text, and balance and successMsg stay unset.
		if (cancelSporTotoCoupon.response.errorCode != 0) {
			errorMessage = cancelSporTotoCoupon.response.errorMessage;
			if (cancelSporTotoCoupon.response.errorCode == -10)
				throw new SessionExpiredException();
			else {
				errorMessage = cancelSporTotoCoupon.response.errorMessage;
				throw new CantFetchDataException();
			}
		}

		balance = cancelSporTotoCoupon.response.bakiye;
		successMsg = cancelSporTotoCoupon.response.successMessage;
		// The cookies and session id from the response overwrite both the task's copies and
		// appState's, so the next request sends the refreshed values.
		bilyonerCookies = cancelSporTotoCoupon.response.bilyonerCookies;
		bilyonerSessionId = cancelSporTotoCoupon.response.bilyonerSessionId;

		appState.setBilyonerCookies(bilyonerCookies);
		appState.setBilyonerSessionId(bilyonerSessionId);
	}

	@Override
	protected void onComplete() {
		// The balance is set only after doTask has completed without throwing, so a failed cancel
		// leaves the user's balance as it was.
		user.setBalance(balance);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.info_title));
		// setCancelable(false) stops the back key from dismissing the alert, so the user can leave
		// only through the go_on button.
		builder.setMessage(successMsg).setCancelable(false)
				.setNeutralButton(context.getString(R.string.go_on), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						// The button opens SporTotoMainMenu, reusing an existing instance through
						// CLEAR_TOP and SINGLE_TOP, and then finishes the screen the task was
						// created with. This needs the context to be an Activity, or the cast
						// throws ClassCastException.
						Intent intent = new Intent(context, SporTotoMainMenu.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
						context.startActivity(intent);
						((Activity) context).finish();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}
}
