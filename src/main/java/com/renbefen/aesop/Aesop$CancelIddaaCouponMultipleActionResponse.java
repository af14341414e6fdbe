/*
 * Reply to the multiple cancel call, with the base response fields plus successMessage, bakiye,
 * bilyonPara and cancelledCount, matching the single cancel reply key for key.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$CancelIddaaCouponMultipleActionResponse extends
		Aesop$BaseBilyonerActionResponse implements Serializable {

	public String successMessage;
	public String bakiye;
	public String bilyonPara;
	public int cancelledCount;

	@Override
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		if (!json.isNull("successMessage")) {
			successMessage = json.getString("successMessage");
		}
		if (!json.isNull("bakiye")) {
			bakiye = json.getString("bakiye");
		}
		if (!json.isNull("bilyonPara")) {
			bilyonPara = json.getString("bilyonPara");
		}
		// A missing or null cancelledCount leaves the field at its prior value, 0 on a fresh
		// object. toJson writes it unconditionally, so {} read in comes out with
		// "cancelledCount":0.
		if (!json.isNull("cancelledCount")) {
			cancelledCount = json.getInt("cancelledCount");
		}
	}

	@Override
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		if (this.successMessage != null) {
			json.put("successMessage", this.successMessage);
		}
		if (this.bakiye != null) {
			json.put("bakiye", this.bakiye);
		}
		if (this.bilyonPara != null) {
			json.put("bilyonPara", this.bilyonPara);
		}
		json.put("cancelledCount", this.cancelledCount);
	}
}
