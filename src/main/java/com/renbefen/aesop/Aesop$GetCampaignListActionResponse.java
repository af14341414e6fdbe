/*
 * Converts the "campaigns" array of a campaign list reply to and from a list of Aesop$Campaign,
 * after the base response class handles its own keys. Each element is decoded and encoded by
 * Aesop$Campaign itself, so array order and list order match.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetCampaignListActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

	public java.util.ArrayList<Aesop$Campaign> campaigns;

	@Override
	public void fromJson(JSONObject jO) throws JSONException {
		super.fromJson(jO);
		// A missing or null key leaves campaigns as it was, null on a new object; an empty array
		// gives an empty, non-null list.
		if(!jO.isNull("campaigns")) {
			campaigns = new java.util.ArrayList<Aesop$Campaign>();
			JSONArray jA = jO.getJSONArray("campaigns");
			for(int i = 0; i < jA.length(); i++) {
				Aesop$Campaign abstractionInstance = new Aesop$Campaign();
				abstractionInstance.fromJson(jA.getJSONObject(i));
				campaigns.add(abstractionInstance);
			}
		}
	}

	@Override
	public void toJson(JSONObject jO) throws JSONException {
		super.toJson(jO);
		
		if(this.campaigns != null) {
			JSONArray jA = new JSONArray();
			for(int i=0; i < this.campaigns.size(); i++) {
				JSONObject abstractionJsonObject = new JSONObject();
				this.campaigns.get(i).toJson(abstractionJsonObject);
				jA.put(i, abstractionJsonObject);
			}
			jO.put("campaigns", jA);
		}
	}

}
