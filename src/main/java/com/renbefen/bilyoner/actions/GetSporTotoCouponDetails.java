/*
 * Fetches the details of one Spor Toto coupon and opens the coupon details screen. The request
 * uses the coupon's cbsId together with the session and site-cookie credentials. The coupon given
 * to the constructor is both the request key and part of the result. onComplete forwards it
 * unchanged alongside the fetched amount, matches, multiplier and column count.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.activities.SporTotoCouponDetails;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

import java.util.ArrayList;

public class GetSporTotoCouponDetails extends ProgressDefaultAsyncTask {

	/**
	 * Final, so the coupon sent to the screen is the same one whose cbsId was requested.
	 */
	private final Aesop.Coupon coupon;
	private String amount;
	private ArrayList<Aesop.SporTotoMatchDetail> matches;
	/**
	 * Both stay 0 until a successful doTask sets them.
	 */
	private int multiplier, columnCount;

	public GetSporTotoCouponDetails(Context context, Aesop.Coupon coupon) {
		super(context);
		this.coupon = coupon;
	}

	@Override
	protected void doTask() throws Exception {

		Aesop.GetSporTotoCouponDetails getSporTotoCouponDetails = new Aesop.GetSporTotoCouponDetails();
		getSporTotoCouponDetails.request.cbsId = coupon.cbsId;
		getSporTotoCouponDetails.request.sessionId = sessionId;
		getSporTotoCouponDetails.request.bilyonerCookies = bilyonerCookies;
		getSporTotoCouponDetails.request.bilyonerSessionId = bilyonerSessionId;
		getSporTotoCouponDetails.connect(aesopConnection);

		// -10 raises SessionExpiredException and any other nonzero code raises
		// CantFetchDataException, after the server message is stored.
		if (getSporTotoCouponDetails.response.errorCode != 0) {

			errorMessage = getSporTotoCouponDetails.response.errorMessage;
			if (getSporTotoCouponDetails.response.errorCode == -10) {
				throw new SessionExpiredException();
			} else {
				errorMessage = getSporTotoCouponDetails.response.errorMessage;
				throw new CantFetchDataException();
			}
		} else {

			amount = getSporTotoCouponDetails.response.amount;
			matches = getSporTotoCouponDetails.response.matches;
			multiplier = getSporTotoCouponDetails.response.multiplier;
			columnCount = getSporTotoCouponDetails.response.columnCount;

		}

	}

	@Override
	protected void onComplete() {

		Bundle bundle = new Bundle();

		// amount goes in as a string and the two counts as ints, so the details screen must read
		// each with the matching getter and key.
		bundle.putInt("multiplier", multiplier);
		bundle.putString("amount", amount);
		bundle.putSerializable("matches", matches);
		bundle.putSerializable("stCoupon", coupon);
		bundle.putInt("columnCount", columnCount);

		Intent form = new Intent(context, SporTotoCouponDetails.class);
		form.putExtras(bundle);
		context.startActivity(form);

	}
}
