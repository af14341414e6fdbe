/*
 * The GetTop50 request extends the plain base request and adds no fields. Both methods only
 * delegate to the parent.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetTop50ActionRequest extends Aesop$BaseActionRequest implements Serializable {
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
	}

	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
	}
}
