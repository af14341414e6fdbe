/*
 * Result entry for one match, holding its order, uid, teams, result and score; fromJson reads each
 * key only when present and not JSON null, and toJson always writes order but writes each string
 * only when non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$SporTotoMatchResult implements Serializable{
	public int order;
	public String uid;
	public String teams;
	public String result;
	public String score;
	public void fromJson(JSONObject response) throws JSONException {
		if(!response.isNull("order"))
			this.order=response.getInt("order");
		if(!response.isNull("uid"))
			this.uid=response.getString("uid");
		if(!response.isNull("teams"))
			this.teams=response.getString("teams");
		if(!response.isNull("result"))
			this.result=response.getString("result");
		if(!response.isNull("score"))
			this.score=response.getString("score");
	}
	public void toJson(JSONObject response) throws JSONException {
		// A missing order on input comes back out as 0.
		response.put("order", this.order);
		if(this.uid!=null)
			response.put("uid", this.uid);
		if(this.teams!=null)
			response.put("teams", this.teams);
		if(this.result!=null)
			response.put("result", this.result);
		if(this.score!=null)
			response.put("score", this.score);
	}
}
