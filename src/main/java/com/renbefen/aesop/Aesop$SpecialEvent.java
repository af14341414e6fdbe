/*
 * Event record with a timestamp in milliseconds, a date string, a description, a bet type, an mbs
 * number and a list of long-term bets, converted to and from JSON. The bet list is read and
 * written element by element through each bet's own methods.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$SpecialEvent implements Serializable{
	public long gameDateMillis;
	public String gameDate;
	public String description;
	public String betType;
	public int mbs;
	public ArrayList<Aesop$LongTermBet> bets;
	public void fromJson(JSONObject response) throws JSONException {
		if(!response.isNull("gameDateMillis"))
			this.gameDateMillis=response.getLong("gameDateMillis");
		if(!response.isNull("gameDate"))
			this.gameDate=response.getString("gameDate");
		if(!response.isNull("description"))
			this.description=response.getString("description");
		if(!response.isNull("betType"))
			this.betType=response.getString("betType");
		if(!response.isNull("mbs"))
			this.mbs=response.getInt("mbs");
		if(!response.isNull("bets")){
			this.bets=new ArrayList<Aesop$LongTermBet>();
			JSONArray array=response.getJSONArray("bets");
			for(int i=0;i<array.length();i++){
				Aesop$LongTermBet item=new Aesop$LongTermBet();
				JSONObject obj=array.getJSONObject(i);
				item.fromJson(obj);
				this.bets.add(item);
			}
		}
	}
	public void toJson(JSONObject response) throws JSONException {
		// gameDateMillis and mbs are primitives and always written, as 0 when never set, while
		// null strings and a null bet list are left out.
		response.put("gameDateMillis", this.gameDateMillis);
		if(this.gameDate!=null)
			response.put("gameDate", this.gameDate);
		if(this.description!=null)
			response.put("description", this.description);
		if(this.betType!=null)
			response.put("betType", this.betType);
		response.put("mbs", this.mbs);
		if(this.bets!=null){
			JSONArray array=new JSONArray();
			for(int i=0;i<this.bets.size();i++){
				JSONObject obj=new JSONObject();
				Aesop$LongTermBet item=this.bets.get(i);
				item.toJson(obj);
				array.put(i, obj);
			}
			response.put("bets", array);
		}
	}
}
