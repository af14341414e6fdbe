/*
 * Request body for Login: the base request keys, then optional username and password strings, a
 * keyVersion int and an isTouchId flag.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$LoginActionRequest
	extends Aesop$BaseActionRequest implements Serializable {

	public String username;		// optional
	public String password;		// optional
	public int keyVersion;
	public boolean isTouchId;

	@Override
	public void fromJson(JSONObject json) throws JSONException {
		// The base keys are read first, then this class's own. A missing key leaves its field
		// unchanged.
		super.fromJson(json);

		if (!json.isNull("username")) {
			username = json.getString("username");
		}
		if (!json.isNull("password")) {
			password = json.getString("password");
		}
		if (!json.isNull("keyVersion")) {
			keyVersion = json.getInt("keyVersion");
		}
		if (!json.isNull("isTouchId")) {
			isTouchId = json.getBoolean("isTouchId");
		}
	}

	@Override
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);

		// The credentials are omitted when null, but keyVersion and isTouchId always appear, as 0
		// and false if never set.
		if (username != null) {
			json.put("username", username);
		}
		if (password != null) {
			json.put("password", password);
		}
		json.put("keyVersion", keyVersion);
		json.put("isTouchId", isTouchId);
	}
}
