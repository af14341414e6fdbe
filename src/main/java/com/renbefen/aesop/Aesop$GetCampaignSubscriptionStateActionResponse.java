/*
 * Decodes a campaign subscription state reply: a points count, a list of completed step strings
 * and a blocked flag, on top of the base response keys. toJson writes the same keys back, the list
 * only when it is present.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetCampaignSubscriptionStateActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

	public int pointsEarned;
	public java.util.ArrayList<String> stepsCompleted;
	public boolean blocked;

	@Override
	public void fromJson(JSONObject jO) throws JSONException {
		super.fromJson(jO);
		// Absent or null keys leave the primitive fields at their current values, 0 and false on a
		// new object.
		if(!jO.isNull("pointsEarned")) {
			this.pointsEarned = jO.getInt("pointsEarned");
		}
		if(!jO.isNull("stepsCompleted")) {
			stepsCompleted = new java.util.ArrayList<String>();
			JSONArray jA = jO.getJSONArray("stepsCompleted");
			for(int i = 0; i < jA.length(); i++) {
				String abstractionInstance = jA.getString(i);
				stepsCompleted.add(abstractionInstance);
			}
		}
		if(!jO.isNull("blocked")) {
			this.blocked = jO.getBoolean("blocked");
		}
	}

	@Override
	public void toJson(JSONObject jO) throws JSONException {
		super.toJson(jO);
		
		// Primitives are always written, so a reply that lacked pointsEarned or blocked comes back
		// out with 0 or false.
		jO.put("pointsEarned", this.pointsEarned);
		
		if(this.stepsCompleted != null) {
			JSONArray jA = new JSONArray();
			for(int i=0; i < this.stepsCompleted.size(); i++) {
				jA.put(i, this.stepsCompleted.get(i));
			}
			jO.put("stepsCompleted", jA);
		}
		
		jO.put("blocked", this.blocked);
	}

}
