/*
 * Reply holding six boolean flags after the base response fields. Flags are read only when present
 * but always written.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetSettingsActionResponse extends Aesop$BaseActionResponse implements Serializable  {

	public boolean score;
	public boolean goal;
	public boolean redCard;
	public boolean yellowCard;
	public boolean substitutions;
	public boolean tribun;
    
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		// A missing or null key leaves the flag unchanged, which is false on a new object.
		if (!json.isNull("score")) {
			this.score = json.getBoolean("score");
		}
		if (!json.isNull("goal")) {
			this.goal = json.getBoolean("goal");
		}
		if (!json.isNull("redCard")) {
			this.redCard = json.getBoolean("redCard");
		}
		if (!json.isNull("yellowCard")) {
			this.yellowCard = json.getBoolean("yellowCard");
		}
		if (!json.isNull("substitutions")) {
			this.substitutions = json.getBoolean("substitutions");
		}
		if (!json.isNull("tribun")) {
			this.tribun = json.getBoolean("tribun");
		}
	}
	
	/**
	 * All six keys are always written. For example, reading {"goal":true} and writing it back
	 * gives goal true and the other five false.
	 */
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		json.put("score", this.score );
		json.put("goal", this.goal );
		json.put("redCard", this.redCard );
		json.put("yellowCard", this.yellowCard );
		json.put("substitutions", this.substitutions );
		json.put("tribun", this.tribun );
	}
}
