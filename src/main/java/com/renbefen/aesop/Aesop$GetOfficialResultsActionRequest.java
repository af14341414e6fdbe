/*
 * Adds no fields: both methods only delegate, so the request body is just the base request's JSON.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetOfficialResultsActionRequest extends Aesop$BaseActionRequest implements Serializable  {
    
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
	}
	
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
	}
}
