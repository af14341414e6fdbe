package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BetSelectionLongTerm extends Aesop$BetSelection implements Serializable {

	public String betCode;
	
	/**
	 * betCode is read only after every Aesop$BetSelection field, including the three lists, has
	 * parsed without throwing.
	 */
	public void fromJson(JSONObject object) throws JSONException {
		super.fromJson(object);
		if (!object.isNull("betCode")) {
			betCode = object.getString("betCode");
		}
	}

	public void toJson(JSONObject object) throws JSONException {
		super.toJson(object);
		if (betCode != null) {
			object.put("betCode", betCode);
		}
	}

}
