/*
 * Results reply: the previous week's result, parsed into its own object, and a prize result kept
 * as a raw JSONObject with no further parsing.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetSporTotoResultsActionResponse extends Aesop$BaseActionResponse implements Serializable {
	public Aesop$WeekResult previous;
	public JSONObject prizeResult;

	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		if(!json.isNull("previous")) {
			this.previous = new Aesop$WeekResult();
			this.previous.fromJson(json.getJSONObject("previous"));
		}
		if(!json.isNull("prizeResult")) this.prizeResult = json.getJSONObject("prizeResult");
	}

	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		if(this.previous != null) {
			JSONObject jsonObject = new JSONObject();
			this.previous.toJson(jsonObject);
			json.put("previous", jsonObject);
		}
		// Written without a null check. org.json's put removes the key when the value is null, so
		// a null prizeResult produces no key.
		json.put("prizeResult", this.prizeResult);
	}
}
