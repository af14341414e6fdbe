/*
 * Carries a create-case request between a JSONObject and public fields. It adds five optional
 * strings to the base request's own fields. fromJson and toJson each run the superclass first,
 * then handle categoryId, description, accountNo, name and email in that fixed order.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All own fields are optional strings, so toJson emits only sessionId and whichever of them
 * are non-null.
 */
public class Aesop$CreateCaseActionRequest extends Aesop$BaseActionRequest implements Serializable {

	public String categoryId;
	public String description;
	public String accountNo;
	public String name;
	public String email;

	/**
	 * A key that is missing or holds JSON null leaves its field unchanged, so a reused instance
	 * keeps its earlier values for any key the new JSON lacks.
	 */
	public void fromJson(JSONObject jo) throws JSONException {
		super.fromJson(jo);

		if (!jo.isNull("categoryId")) {
			categoryId = jo.getString("categoryId");
		}

		if (!jo.isNull("description")) {
			description = jo.getString("description");
		}

		if (!jo.isNull("accountNo")) {
			accountNo = jo.getString("accountNo");
		}

		if (!jo.isNull("name")) {
			name = jo.getString("name");
		}

		if (!jo.isNull("email")) {
			email = jo.getString("email");
		}

	}

	public void toJson(JSONObject jo) throws JSONException {
		super.toJson(jo);

		if (categoryId != null) {
			jo.put("categoryId", categoryId);
		}

		if (description != null) {
			jo.put("description", description);
		}

		if (accountNo != null) {
			jo.put("accountNo", accountNo);
		}

		if (name != null) {
			jo.put("name", name);
		}

		if (email != null) {
			jo.put("email", email);
		}

	}

} // end of class
