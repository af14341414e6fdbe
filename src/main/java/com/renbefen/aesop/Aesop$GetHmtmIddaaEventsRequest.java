/*
 * Request with no fields of its own: fromJson and toJson just delegate, so its JSON carries only
 * the base request fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetHmtmIddaaEventsRequest extends Aesop$BaseActionRequest implements Serializable {


	public Aesop$GetHmtmIddaaEventsRequest() {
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
