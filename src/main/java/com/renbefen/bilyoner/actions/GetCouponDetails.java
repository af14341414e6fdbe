/*
 * Loads the details of a played coupon with Aesop.GetCouponDetails. The request uses the coupon's
 * cbsId as its coupon id, together with the caller's type, the session id and the Bilyoner cookies
 * and session id. doTask copies the response's cost, multiplier, column count, odds, win amounts,
 * system and bets into fields. onComplete packs those fields, with the original PlayedCoupon, into
 * a Bundle and opens IddaaMyCouponDetails.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.activities.IddaaMyCouponDetails;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

import java.util.ArrayList;

public class GetCouponDetails extends ProgressDefaultAsyncTask {
	private Aesop.PlayedCoupon playedCoupon;
	private String type;
	private String couponId;
	private String cost;
	private int multiplier;
	private int columnCount;
	private String totalOdds;
	private String possibleWinAmount;
	private String wonAmount;
	private String system;
	private ArrayList<Aesop.Bet> bets;

	public GetCouponDetails(Context context, Aesop.PlayedCoupon playedCoupon, String type) {
		super(context);
		this.playedCoupon = playedCoupon;
		this.type = type;
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.GetCouponDetails couponDetails = new Aesop.GetCouponDetails();
		couponDetails.request.bilyonerCookies = bilyonerCookies;
		couponDetails.request.bilyonerSessionId = bilyonerSessionId;
		couponDetails.request.sessionId = sessionId;
		// The coupon id sent is the PlayedCoupon's cbsId, so the caller's coupon must have it set.
		couponDetails.request.couponId = playedCoupon.cbsId;
		couponDetails.request.type = type;

		couponDetails.connect(aesopConnection);

		// Code -10 throws SessionExpiredException and any other non-zero code throws
		// CantFetchDataException. All detail fields then stay at their defaults: null, or 0 for
		// the ints.
		if (couponDetails.response.errorCode != 0) {
			errorMessage = couponDetails.response.errorMessage;
			if (couponDetails.response.errorCode == -10)
				throw new SessionExpiredException();
			else {
				errorMessage = couponDetails.response.errorMessage;
				throw new CantFetchDataException();
			}
		}

		this.couponId = couponDetails.response.couponId;
		this.cost = couponDetails.response.cost;
		// multiplier and columnCount are ints and go into the bundle with putInt, while the
		// amounts and odds stay strings.
		this.multiplier = couponDetails.response.multiplier;
		this.columnCount = couponDetails.response.columnCount;
		this.totalOdds = couponDetails.response.totalOdds;
		this.possibleWinAmount = couponDetails.response.possibleWinAmount;
		this.wonAmount = couponDetails.response.wonAmount;
		this.system = couponDetails.response.system;
		this.bets = couponDetails.response.bets;
	}

	@Override
	protected void onComplete() {
		// These bundle keys are the contract with IddaaMyCouponDetails, which must read the same
		// names. playedCoupon and bets travel as Serializable values.
		Bundle bundle = new Bundle();
		bundle.putSerializable("playedCoupon", playedCoupon);
		bundle.putString("couponCost", cost);
		bundle.putInt("couponMultiplier", multiplier);
		bundle.putInt("couponColumnCount", columnCount);
		bundle.putString("couponTotalOdds", totalOdds);
		bundle.putString("couponPossibleWinAmount", possibleWinAmount);
		bundle.putString("couponWonAmount", wonAmount);
		bundle.putString("couponSystem", system);
		bundle.putSerializable("couponBets", bets);
		Intent firstIntent = new Intent(context, IddaaMyCouponDetails.class);
		firstIntent.putExtras(bundle);

		context.startActivity(firstIntent);
	}
}
