/*
 * Reads and writes the "accounts" part of a bank-account-list reply, after the base response class
 * handles its own keys. Each array element becomes an Aesop$Account through that class's own
 * fromJson, and toJson rebuilds the array the same way, in list order.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetBankAccountListActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

	public java.util.ArrayList<Aesop$Account> accounts;

	@Override
	public void fromJson(JSONObject jO) throws JSONException {
		super.fromJson(jO);
		// A missing or JSON-null key leaves accounts as it was, null on a fresh object; an empty
		// array yields an empty list.
		if(!jO.isNull("accounts")) {
			accounts = new java.util.ArrayList<Aesop$Account>();
			JSONArray jA = jO.getJSONArray("accounts");
			for(int i = 0; i < jA.length(); i++) {
				Aesop$Account abstractionInstance = new Aesop$Account();
				abstractionInstance.fromJson(jA.getJSONObject(i));
				accounts.add(abstractionInstance);
			}
		}
	}

	@Override
	public void toJson(JSONObject jO) throws JSONException {
		super.toJson(jO);
		
		if(this.accounts != null) {
			JSONArray jA = new JSONArray();
			for(int i=0; i < this.accounts.size(); i++) {
				JSONObject abstractionJsonObject = new JSONObject();
				this.accounts.get(i).toJson(abstractionJsonObject);
				jA.put(i, abstractionJsonObject);
			}
			jO.put("accounts", jA);
		}
	}

}
