/*
 * Converts the "caseCategories" array of a case category reply to and from a list of
 * Aesop$CaseCategory, after Aesop$BaseActionResponse handles its own keys. Each element is decoded
 * and encoded by Aesop$CaseCategory itself, keeping array order.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetCaseCategoriesActionResponse extends Aesop$BaseActionResponse implements Serializable {

	public java.util.ArrayList<Aesop$CaseCategory> caseCategories;

	@Override
	public void fromJson(JSONObject jO) throws JSONException {
		super.fromJson(jO);
		// A missing or null key leaves caseCategories as it was, null on a new object, and toJson
		// then writes no array.
		if(!jO.isNull("caseCategories")) {
			caseCategories = new java.util.ArrayList<Aesop$CaseCategory>();
			JSONArray jA = jO.getJSONArray("caseCategories");
			for(int i = 0; i < jA.length(); i++) {
				Aesop$CaseCategory abstractionInstance = new Aesop$CaseCategory();
				abstractionInstance.fromJson(jA.getJSONObject(i));
				caseCategories.add(abstractionInstance);
			}
		}
	}

	@Override
	public void toJson(JSONObject jO) throws JSONException {
		super.toJson(jO);
		
		if(this.caseCategories != null) {
			JSONArray jA = new JSONArray();
			for(int i=0; i < this.caseCategories.size(); i++) {
				JSONObject abstractionJsonObject = new JSONObject();
				this.caseCategories.get(i).toJson(abstractionJsonObject);
				jA.put(i, abstractionJsonObject);
			}
			jO.put("caseCategories", jA);
		}
	}

}
