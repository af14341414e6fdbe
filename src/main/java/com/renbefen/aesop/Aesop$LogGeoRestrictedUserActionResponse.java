/*
 * Reply to LogGeoRestrictedUser. It defines no keys of its own, so both methods only call the base
 * response mapping.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$LogGeoRestrictedUserActionResponse
	extends Aesop$BaseActionResponse implements Serializable {

	@Override
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
	}

	@Override
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
	}
}
