/*
 * Holds the WithdrawMoney reply fields successMessage, bakiye and withdrawId, all kept as strings.
 * fromJson and toJson run the superclass conversion first and then handle these three keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$WithdrawMoneyActionResponse extends Aesop$BaseBilyonerActionResponse implements
		Serializable {
	public String successMessage;
	public String bakiye;
	public String withdrawId;

	@Override
	public void fromJson(JSONObject rJson) throws JSONException {
		super.fromJson(rJson);

		// Each key is checked on its own, so a reply may fill any subset of the fields. Absent or
		// null keys leave their fields at their previous values.
		if (!rJson.isNull("successMessage")) {
			this.successMessage = rJson.getString("successMessage");
		}

		if (!rJson.isNull("bakiye")) {
			this.bakiye = rJson.getString("bakiye");
		}

		if (!rJson.isNull("withdrawId")) {
			this.withdrawId = rJson.getString("withdrawId");
		}
	}

	@Override
	public void toJson(JSONObject rJson) throws JSONException {
		super.toJson(rJson);

		if (successMessage != null) {
			rJson.put("successMessage", successMessage);
		}

		if (bakiye != null) {
			rJson.put("bakiye", bakiye);
		}

		if (withdrawId != null) {
			rJson.put("withdrawId", withdrawId);
		}
	}
}
