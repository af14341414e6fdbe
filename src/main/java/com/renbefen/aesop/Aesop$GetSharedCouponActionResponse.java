/*
 * Reply describing a shared coupon: cost, odds and win amounts as strings, two ints, a system
 * string and a list of bets. Both methods handle the base fields first, then each member in
 * declaration order. Strings and the list are read only when present and written only when
 * non-null, while the two ints are always written.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetSharedCouponActionResponse extends Aesop$BaseActionResponse implements Serializable  {

	public String cost;
	/**
	 * The int fields stay 0 when their key is absent.
	 */
	public int multiplier;
	public int columnCount;
	public String totalOdds;
	public String possibleWinAmount;
	public String wonAmount;
	public String system;
	public ArrayList<Aesop$Bet> bets;
    
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		if (!json.isNull("cost")) {
			this.cost = json.getString("cost");
		}
		// For example, a reply without "multiplier" leaves it 0, and toJson then writes
		// "multiplier":0, so a round trip adds keys the input lacked.
		if (!json.isNull("multiplier")) {
			this.multiplier = json.getInt("multiplier");
		}
		if (!json.isNull("columnCount")) {
			this.columnCount = json.getInt("columnCount");
		}
		if (!json.isNull("totalOdds")) {
			this.totalOdds = json.getString("totalOdds");
		}
		if (!json.isNull("possibleWinAmount")) {
			this.possibleWinAmount = json.getString("possibleWinAmount");
		}
		if (!json.isNull("wonAmount")) {
			this.wonAmount = json.getString("wonAmount");
		}
		if (!json.isNull("system")) {
			this.system = json.getString("system");
		}
		// An empty array gives an empty list. A non-object element makes getJSONObject throw,
		// which aborts parsing of the whole reply.
		if (!json.isNull("bets")) {
			this.bets = new ArrayList<Aesop$Bet>();
			JSONArray array_bets_0 = json.getJSONArray("bets");
			for(int i=0; i<array_bets_0.length(); i++) {
				Aesop$Bet bets_0 = new Aesop$Bet();
				bets_0.fromJson(array_bets_0.getJSONObject(i));
				this.bets.add(bets_0);
			}
		}
	}
	
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		if(this.cost != null) {
			json.put("cost", this.cost);
		}
		// These two keys are always written, even when the values were never set.
		json.put("multiplier", this.multiplier );
		json.put("columnCount", this.columnCount );
		if(this.totalOdds != null) {
			json.put("totalOdds", this.totalOdds);
		}
		if(this.possibleWinAmount != null) {
			json.put("possibleWinAmount", this.possibleWinAmount);
		}
		if(this.wonAmount != null) {
			json.put("wonAmount", this.wonAmount);
		}
		if(this.system != null) {
			json.put("system", this.system);
		}
		// A null bets list omits the key, and an empty list writes an empty array. A null entry
		// would throw when its toJson is called.
		if (this.bets != null) {
			JSONArray array_bets_0 = new JSONArray();
			for(int i=0; i<this.bets.size(); i++) {
				JSONObject array_bets_0_val = new JSONObject();
				this.bets.get(i).toJson(array_bets_0_val);
				array_bets_0.put(i, array_bets_0_val);
			}
			json.put("bets", array_bets_0);
		}
	}
}
