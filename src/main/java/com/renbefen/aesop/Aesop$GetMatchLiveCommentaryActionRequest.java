/*
 * Request carrying one string, puId, in addition to the base request fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetMatchLiveCommentaryActionRequest extends Aesop$BaseActionRequest implements Serializable  {
    
	public String puId;
	
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		// A missing or null "puId" leaves the field as it was rather than clearing it.
		if (!json.isNull("puId")) {
			this.puId = json.getString("puId");
		}
	}
	
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		// When puId is null the key is omitted, so the body holds only the base fields.
		if(this.puId != null) {
			json.put("puId", this.puId);
		}
	}
}
