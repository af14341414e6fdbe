/*
 * Carries linkTo and imageUrl as two optional strings. fromJson leaves a field unchanged when its
 * key is missing or null, and toJson writes only the fields that are non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$Banner implements Serializable {

	public String linkTo;
	public String imageUrl;
	
	public void fromJson(JSONObject object) throws JSONException {
		if(!object.isNull("linkTo")) {
			linkTo = object.getString("linkTo");
		}
		if(!object.isNull("imageUrl")) {
			imageUrl = object.getString("imageUrl");
		}
	}

	public void toJson(JSONObject object) throws JSONException {
		if (linkTo != null) {
			object.put("linkTo", linkTo);
		}
		if (imageUrl != null) {
			object.put("imageUrl", imageUrl);
		}
	}

}
