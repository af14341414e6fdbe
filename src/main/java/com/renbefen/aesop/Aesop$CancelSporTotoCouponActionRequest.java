/*
 * Request body for this cancel call: base request fields plus a single coupon id and no count.
 * couponId is read only when present and non-null and written only when set.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$CancelSporTotoCouponActionRequest extends
		Aesop$BaseBilyonerActionRequest implements Serializable {

	public String couponId;

	@Override
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		if (!json.isNull("couponId")) {
			couponId = json.getString("couponId");
		}
	}

	@Override
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		if (this.couponId != null) {
			json.put("couponId", this.couponId);
		}
	}
}
