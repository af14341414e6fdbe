/*
 * Holds the result string returned by ValidateEmail. fromJson sets it only when the key holds a
 * non-null value, and toJson omits it while it is null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ValidateEmailActionResponse extends Aesop$BaseBilyonerActionResponse implements
		Serializable {
	public String result;

	@Override
	public void fromJson(JSONObject rJson) throws JSONException {
		super.fromJson(rJson);

		if (!rJson.isNull("result")) {
			this.result = rJson.getString("result");
		}
	}

	@Override
	public void toJson(JSONObject rJson) throws JSONException {
		super.toJson(rJson);

		if (result != null) {
			rJson.put("result", result);
		}
	}
}
