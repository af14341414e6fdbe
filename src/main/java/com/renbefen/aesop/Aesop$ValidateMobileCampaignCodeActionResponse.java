/*
 * Holds the sonuc string from the ValidateMobileCampaignCode reply. It is read only when present
 * and non-null, and it is written only when set.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ValidateMobileCampaignCodeActionResponse extends Aesop$BaseBilyonerActionResponse implements
		Serializable {
	public String sonuc;

	@Override
	public void fromJson(JSONObject rJson) throws JSONException {
		super.fromJson(rJson);

		if (!rJson.isNull("sonuc")) {
			this.sonuc = rJson.getString("sonuc");
		}
	}

	@Override
	public void toJson(JSONObject rJson) throws JSONException {
		super.toJson(rJson);

		if (sonuc != null) {
			rJson.put("sonuc", sonuc);
		}
	}
}
