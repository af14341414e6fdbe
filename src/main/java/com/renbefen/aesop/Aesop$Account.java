package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$Account implements Serializable {

	public String label;
	public String bankName;
	public String iban;
	public boolean isDefault;
	
	/**
	 * A missing key and a JSON null are both skipped, because isNull is true for either.
	 * Reusing an instance therefore keeps values from an earlier parse, and on a fresh
	 * instance isDefault stays false.
	 */
	public void fromJson(JSONObject object) throws JSONException {
		if(!object.isNull("label")) {
			label = object.getString("label");
		}
		if(!object.isNull("bankName")) {
			bankName = object.getString("bankName");
		}
		if(!object.isNull("iban")) {
			iban = object.getString("iban");
		}
		if(!object.isNull("isDefault")) {
			isDefault = object.getBoolean("isDefault");
		}
	}

	/**
	 * Null strings are left out, while isDefault is always written. Parsing this output back
	 * into a fresh Aesop$Account gives the same field values.
	 */
	public void toJson(JSONObject object) throws JSONException {
		if (label != null) {
			object.put("label", label);
		}
		if (bankName != null) {
			object.put("bankName", bankName);
		}
		if (iban != null) {
			object.put("iban", iban);
		}
		object.put("isDefault", isDefault);
	}

}
