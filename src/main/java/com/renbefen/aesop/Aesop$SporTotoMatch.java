/*
 * Match entry with order, uid, teams, date, nested statistics, result and TV info, mapped to and
 * from JSON; the statistics object is handled by its own fromJson and toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$SporTotoMatch implements Serializable{
	public int order;
	public String uid;
	public String teams;
	public String matchDate;
	public Aesop$PlayStatistics statistics;
	public String result;
	public String tvInfo;
	public void fromJson(JSONObject response) throws JSONException {
		if(!response.isNull("order"))
			this.order=response.getInt("order");
		if(!response.isNull("uid"))
			this.uid=response.getString("uid");
		if(!response.isNull("teams"))
			this.teams=response.getString("teams");
		if(!response.isNull("matchDate"))
			this.matchDate=response.getString("matchDate");
		// A new statistics object is created only when the key holds a value; getJSONObject throws
		// JSONException if that value is not an object.
		if(!response.isNull("statistics")){
			this.statistics=new Aesop$PlayStatistics();
			JSONObject obj=response.getJSONObject("statistics");
			this.statistics.fromJson(obj);
		}
		if(!response.isNull("result"))
			this.result=response.getString("result");
		if(!response.isNull("tvInfo"))
			this.tvInfo=response.getString("tvInfo");
	}
	public void toJson(JSONObject response) throws JSONException {
		// order is always written, as 0 if it was never read, while each null reference is
		// skipped.
		response.put("order", this.order);
		if(this.uid!=null)
			response.put("uid", this.uid);
		if(this.teams!=null)
			response.put("teams", this.teams);
		if(this.matchDate!=null)
			response.put("matchDate", this.matchDate);
		if(this.statistics!=null){
			// The nested object is filled first and then stored under the statistics key.
			JSONObject obj=new JSONObject();
			this.statistics.toJson(obj);
			response.put("statistics", obj);
		}
		if(this.result!=null)
			response.put("result", this.result);
		if(this.tvInfo!=null)
			response.put("tvInfo", this.tvInfo);
	}
}
