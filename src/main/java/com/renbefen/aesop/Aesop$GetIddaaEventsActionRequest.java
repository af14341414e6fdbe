/*
 * Adds no fields of its own; both JSON methods only call the base request, so it produces and
 * reads just the base request fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetIddaaEventsActionRequest extends Aesop$BaseActionRequest implements Serializable {


	public Aesop$GetIddaaEventsActionRequest() {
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
