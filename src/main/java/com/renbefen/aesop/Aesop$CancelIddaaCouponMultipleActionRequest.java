/*
 * Request body for the multiple cancel call, with the same couponId and count fields as the single
 * cancel request. count is always written and is 0 when unset; couponId is omitted when null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$CancelIddaaCouponMultipleActionRequest extends
		Aesop$BaseBilyonerActionRequest implements Serializable {

	public String couponId;
	public int count;

	@Override
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		if (!json.isNull("couponId")) {
			couponId = json.getString("couponId");
		}
		if (!json.isNull("count")) {
			count = json.getInt("count");
		}
	}

	@Override
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		if (this.couponId != null) {
			json.put("couponId", this.couponId);
		}
		json.put("count", this.count);
	}
}
