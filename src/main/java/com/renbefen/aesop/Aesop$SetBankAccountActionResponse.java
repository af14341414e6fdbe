/*
 * Reply body for the SetBankAccount action: the superclass fields come first, then successMessage
 * and iban, each read only when present and not JSON null and written only when non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$SetBankAccountActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable{
	public String successMessage;
	public String iban;
	public void fromJson(JSONObject response) throws JSONException {
		super.fromJson(response);
		if(!response.isNull("successMessage"))
			this.successMessage=response.getString("successMessage");
		if(!response.isNull("iban"))
			this.iban=response.getString("iban");
	}
	public void toJson(JSONObject response) throws JSONException {
		super.toJson(response);
		// Null fields are omitted rather than written as JSON null, so a round trip keeps absent
		// keys absent.
		if(this.successMessage!=null)
			response.put("successMessage", this.successMessage);
		if(this.iban!=null)
			response.put("iban", this.iban);
	}
}
