/*
 * Root request type holding only sessionId. A missing or null key leaves sessionId unchanged on
 * read, and a null sessionId adds no key on write.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BaseActionRequest implements Serializable {

	public String sessionId;

	public void fromJson(JSONObject object) throws JSONException {
		if (!object.isNull("sessionId")) {
			sessionId = object.getString("sessionId");
		}
	}

	public void toJson(JSONObject object) throws JSONException {
		if (sessionId != null) {
			object.put("sessionId", sessionId);
		}
	}

}
