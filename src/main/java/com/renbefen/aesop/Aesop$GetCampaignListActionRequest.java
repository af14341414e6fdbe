/*
 * Request body for GetCampaignList with no fields of its own; both conversions just delegate to
 * the base request class.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetCampaignListActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {

	@Override
	public void fromJson(JSONObject jO) throws JSONException {
		super.fromJson(jO);
	}

	@Override
	public void toJson(JSONObject jO) throws JSONException {
		super.toJson(jO);
	}

}
