/*
 * Request carrying one uuid string in addition to the base request fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetSharedCouponActionRequest extends Aesop$BaseActionRequest implements Serializable  {
    
	public String uuid;
	
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		// A missing or null "uuid" leaves the field as it was.
		if (!json.isNull("uuid")) {
			this.uuid = json.getString("uuid");
		}
	}
	
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		// A null uuid leaves the key out, so the body is only the base fields.
		if(this.uuid != null) {
			json.put("uuid", this.uuid);
		}
	}
}
