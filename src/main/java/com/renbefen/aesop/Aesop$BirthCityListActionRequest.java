/*
 * Request body for the city list call; both methods only delegate to the base request, so it
 * carries no fields of its own.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BirthCityListActionRequest extends Aesop$BaseActionRequest
		implements Serializable {

	@Override
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
	}

	@Override
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
	}
}
