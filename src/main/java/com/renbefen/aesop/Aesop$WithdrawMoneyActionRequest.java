/*
 * Carries the withdrawal amount, as a string, for WithdrawMoney. It writes the amount after the
 * superclass keys and omits it while null, and fromJson sets it only when the key holds a non-null
 * value.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$WithdrawMoneyActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {
	public String amount;

	@Override
	public void fromJson(JSONObject rJson) throws JSONException {
		super.fromJson(rJson);

		if (!rJson.isNull("amount")) {
			this.amount = rJson.getString("amount");
		}
	}

	@Override
	public void toJson(JSONObject rJson) throws JSONException {
		super.toJson(rJson);

		if (amount != null) {
			rJson.put("amount", amount);
		}
	}
}
