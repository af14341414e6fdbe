/*
 * Fetches the user's played coupons from the server with the session and site-cookie credentials,
 * then opens the coupon screen with them. doTask sends the request and keeps the lost, open and
 * won lists in fields. onComplete reads those fields, so it depends on doTask having finished
 * without throwing.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.activities.IddaaMyCoupons;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

import java.util.ArrayList;

public class GetCoupons extends ProgressDefaultAsyncTask {

	private ArrayList<Aesop.PlayedCoupon> lostCoupons, openCoupons, wonCoupons;

	public GetCoupons(Context context) {
		super(context);
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.GetCoupons getCoupons = new Aesop.GetCoupons();
		getCoupons.request.bilyonerCookies = bilyonerCookies;
		getCoupons.request.bilyonerSessionId = bilyonerSessionId;
		getCoupons.request.sessionId = sessionId;
		getCoupons.connect(aesopConnection);

		// Any nonzero error code stops the task with an exception after the server's message is
		// stored. -10 means the session expired, and every other code is treated as a failed
		// fetch.
		if (getCoupons.response.errorCode != 0) {

			errorMessage = getCoupons.response.errorMessage;
			if (getCoupons.response.errorCode == -10) {
				throw new SessionExpiredException();
			} else {
				errorMessage = getCoupons.response.errorMessage;
				throw new CantFetchDataException();
			}
		} else {
			lostCoupons = getCoupons.response.lostCoupons;
			openCoupons = getCoupons.response.openCoupons;
			wonCoupons = getCoupons.response.wonCoupons;
		}
	}

	@Override
	protected void onComplete() {

		// Each list travels under a fixed key that the coupon screen reads back, so renaming a key
		// here needs the same change there.
		Bundle bundle = new Bundle();
		bundle.putSerializable("lostCoupons", lostCoupons);
		bundle.putSerializable("wonCoupons", wonCoupons);
		bundle.putSerializable("openCoupons", openCoupons);

		Intent form = new Intent(context, IddaaMyCoupons.class);
		form.putExtras(bundle);
		context.startActivity(form);

	}

}
