/*
 * Holds a block record: an admin id plus three strings kept exactly as received, with until and
 * atBlocked not parsed into dates. Absent keys leave fields unchanged, and toJson always writes
 * adminId, 0 when unset, while omitting null strings.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BlockComment implements Serializable {

	public int adminId;
	public String until;
	public String blockScope;
	public String atBlocked;

	public void fromJson(JSONObject json) throws JSONException {
		if (!json.isNull("adminId")) {
			adminId = json.getInt("adminId");
		}
		if (!json.isNull("until")) {
			until = json.getString("until");
		}
		if (!json.isNull("blockScope")) {
			blockScope = json.getString("blockScope");
		}
		if (!json.isNull("atBlocked")) {
			atBlocked = json.getString("atBlocked");
		}
	}

	public void toJson(JSONObject json) throws JSONException {
		json.put("adminId", this.adminId);
		if (this.until != null) {
			json.put("until", this.until);
		}
		if (this.blockScope != null) {
			json.put("blockScope", this.blockScope);
		}
		if (this.atBlocked != null) {
			json.put("atBlocked", this.atBlocked);
		}
	}
}
