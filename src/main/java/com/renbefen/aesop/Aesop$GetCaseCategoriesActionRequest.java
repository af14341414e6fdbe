/*
 * Empty request body for GetCaseCategories; both conversions only delegate to
 * Aesop$BaseActionRequest, so it carries just that class's keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetCaseCategoriesActionRequest extends Aesop$BaseActionRequest implements Serializable {

	@Override
	public void fromJson(JSONObject jO) throws JSONException {
		super.fromJson(jO);
	}

	@Override
	public void toJson(JSONObject jO) throws JSONException {
		super.toJson(jO);
	}

}
