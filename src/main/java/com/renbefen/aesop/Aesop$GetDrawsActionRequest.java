/*
 * Request with no fields of its own: both JSON methods only delegate to the base request, so its
 * JSON holds just the base fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetDrawsActionRequest extends Aesop$BaseActionRequest implements Serializable {


	public Aesop$GetDrawsActionRequest() {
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
