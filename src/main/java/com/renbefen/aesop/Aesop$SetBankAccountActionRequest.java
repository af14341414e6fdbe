/*
 * Request body for the SetBankAccount action, mapped to and from JSON after the superclass fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$SetBankAccountActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable{
	public String iban;
	public boolean setDefault;
	public void fromJson(JSONObject response) throws JSONException {
		super.fromJson(response);
		// A missing or JSON-null key is skipped and leaves the field as it was, so on a fresh
		// object iban stays null.
		if(!response.isNull("iban"))
			this.iban=response.getString("iban");
		if(!response.isNull("setDefault"))
			this.setDefault=response.getBoolean("setDefault");
	}
	public void toJson(JSONObject response) throws JSONException {
		super.toJson(response);
		if(this.iban!=null)
			response.put("iban", this.iban);
		// setDefault is primitive and always written, as false when it was never set or read.
		response.put("setDefault", this.setDefault);
	}
}
