/*
 * Decodes a coupon detail reply into flat fields plus two lists, multiCouponIds as plain strings
 * and bets as Aesop$Bet objects decoded by that class, after the base response handles its own
 * keys. toJson writes the same keys back: object fields and lists only when non-null, int and
 * boolean fields every time.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetCouponDetailsActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

	public String couponId;
	/**
	 * Amount and odds values are stored as strings; this class does no numeric parsing of them.
	 */
	public String cost;
	public int multiplier;
	public int columnCount;
	public String totalOdds;
	public String possibleWinAmount;
	public String possibleWinAmountMulti;
	public String wonAmount;
	public String system;
	public boolean reusable;
	public boolean shareable;
	public boolean multi;
	/**
	 * multiCouponIds and multiCouponCount are read independently; nothing here checks that the
	 * count matches the list size.
	 */
	public java.util.ArrayList<String> multiCouponIds;
	public int multiCouponCount;
	public java.util.ArrayList<Aesop$Bet> bets;
	public boolean shareableOnTribun;

	@Override
	public void fromJson(JSONObject jO) throws JSONException {
		super.fromJson(jO);
		// Every key is optional: a missing or null key leaves its field unchanged, so a String or
		// list stays null and an int or boolean stays 0 or false on a new object.
		if(!jO.isNull("couponId")) {
			this.couponId = jO.getString("couponId");
		}
		if(!jO.isNull("cost")) {
			this.cost = jO.getString("cost");
		}
		if(!jO.isNull("multiplier")) {
			this.multiplier = jO.getInt("multiplier");
		}
		if(!jO.isNull("columnCount")) {
			this.columnCount = jO.getInt("columnCount");
		}
		if(!jO.isNull("totalOdds")) {
			this.totalOdds = jO.getString("totalOdds");
		}
		if(!jO.isNull("possibleWinAmount")) {
			this.possibleWinAmount = jO.getString("possibleWinAmount");
		}
		if(!jO.isNull("possibleWinAmountMulti")) {
			this.possibleWinAmountMulti = jO.getString("possibleWinAmountMulti");
		}
		if(!jO.isNull("wonAmount")) {
			this.wonAmount = jO.getString("wonAmount");
		}
		if(!jO.isNull("system")) {
			this.system = jO.getString("system");
		}
		if(!jO.isNull("reusable")) {
			this.reusable = jO.getBoolean("reusable");
		}
		if(!jO.isNull("shareable")) {
			this.shareable = jO.getBoolean("shareable");
		}
		if(!jO.isNull("multi")) {
			this.multi = jO.getBoolean("multi");
		}
		if(!jO.isNull("multiCouponIds")) {
			multiCouponIds = new java.util.ArrayList<String>();
			JSONArray jA = jO.getJSONArray("multiCouponIds");
			for(int i = 0; i < jA.length(); i++) {
				String abstractionInstance = jA.getString(i);
				multiCouponIds.add(abstractionInstance);
			}
		}
		if(!jO.isNull("multiCouponCount")) {
			this.multiCouponCount = jO.getInt("multiCouponCount");
		}
		// Each element of bets must be a JSON object, since getJSONObject throws JSONException for
		// anything else, leaving earlier fields already set and later ones unread.
		if(!jO.isNull("bets")) {
			bets = new java.util.ArrayList<Aesop$Bet>();
			JSONArray jA = jO.getJSONArray("bets");
			for(int i = 0; i < jA.length(); i++) {
				Aesop$Bet abstractionInstance = new Aesop$Bet();
				abstractionInstance.fromJson(jA.getJSONObject(i));
				bets.add(abstractionInstance);
			}
		}
		if(!jO.isNull("shareableOnTribun")) {
			this.shareableOnTribun = jO.getBoolean("shareableOnTribun");
		}
	}

	@Override
	public void toJson(JSONObject jO) throws JSONException {
		super.toJson(jO);
		if(this.couponId != null) {
			jO.put("couponId", this.couponId);
		}
		if(this.cost != null) {
			jO.put("cost", this.cost);
		}
		// Unlike the strings, ints and booleans are always written, so decoding then encoding a
		// reply that lacked them adds explicit 0 and false values.
		jO.put("multiplier", this.multiplier);
		jO.put("columnCount", this.columnCount);
		if(this.totalOdds != null) {
			jO.put("totalOdds", this.totalOdds);
		}
		if(this.possibleWinAmount != null) {
			jO.put("possibleWinAmount", this.possibleWinAmount);
		}
		if(this.possibleWinAmountMulti != null) {
			jO.put("possibleWinAmountMulti", this.possibleWinAmountMulti);
		}
		if(this.wonAmount != null) {
			jO.put("wonAmount", this.wonAmount);
		}
		if(this.system != null) {
			jO.put("system", this.system);
		}
		jO.put("reusable", this.reusable);
		jO.put("shareable", this.shareable);
		jO.put("multi", this.multi);
		
		if(this.multiCouponIds != null) {
			JSONArray jA = new JSONArray();
			for(int i=0; i < this.multiCouponIds.size(); i++) {
				jA.put(i, this.multiCouponIds.get(i));
			}
			jO.put("multiCouponIds", jA);
		}
		
		jO.put("multiCouponCount", this.multiCouponCount);
		
		// Each bet is encoded into its own new JSONObject and placed at the same index it has in
		// the list.
		if(this.bets != null) {
			JSONArray jA = new JSONArray();
			for(int i=0; i < this.bets.size(); i++) {
				JSONObject abstractionJsonObject = new JSONObject();
				this.bets.get(i).toJson(abstractionJsonObject);
				jA.put(i, abstractionJsonObject);
			}
			jO.put("bets", jA);
		}
		
		jO.put("shareableOnTribun", this.shareableOnTribun);
	}

}
