/*
 * Request with no fields of its own; fromJson and toJson only pass through to the base request,
 * whose fields alone make up the JSON.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetFollowedLiveScoresActionRequest extends Aesop$BaseActionRequest implements Serializable {


	public Aesop$GetFollowedLiveScoresActionRequest() {
		super();
	}


	@Override
	public void fromJson(JSONObject _js) throws JSONException {
		super.fromJson(_js);

	}


	@Override
	public void toJson(JSONObject _js) throws JSONException {
		super.toJson(_js);

	}

}
