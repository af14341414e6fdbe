/*
 * Converts the "bankList" array of a bank help reply to and from a list of Aesop$BankInformation,
 * after the base response class handles its own keys. Each element is decoded and encoded by
 * Aesop$BankInformation itself, keeping array order.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetBankHelpInfoActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

	public java.util.ArrayList<Aesop$BankInformation> bankList;

	@Override
	public void fromJson(JSONObject jO) throws JSONException {
		super.fromJson(jO);
		// A missing or null key leaves bankList as it was, null on a new object, and toJson then
		// writes no array at all.
		if(!jO.isNull("bankList")) {
			bankList = new java.util.ArrayList<Aesop$BankInformation>();
			JSONArray jA = jO.getJSONArray("bankList");
			for(int i = 0; i < jA.length(); i++) {
				Aesop$BankInformation abstractionInstance = new Aesop$BankInformation();
				abstractionInstance.fromJson(jA.getJSONObject(i));
				bankList.add(abstractionInstance);
			}
		}
	}

	@Override
	public void toJson(JSONObject jO) throws JSONException {
		super.toJson(jO);
		
		if(this.bankList != null) {
			JSONArray jA = new JSONArray();
			for(int i=0; i < this.bankList.size(); i++) {
				JSONObject abstractionJsonObject = new JSONObject();
				this.bankList.get(i).toJson(abstractionJsonObject);
				jA.put(i, abstractionJsonObject);
			}
			jO.put("bankList", jA);
		}
	}

}
