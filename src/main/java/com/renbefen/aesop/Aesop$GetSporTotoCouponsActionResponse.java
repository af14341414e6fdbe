/*
 * Reads and writes the coupon-list reply as three separate coupon lists, keyed openCoupons,
 * wonCoupons and lostCoupons, alongside the parent's fields. Each list uses the same pattern in
 * both directions: a JSON array of objects, with each coupon converting itself through its own
 * fromJson/toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetSporTotoCouponsActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
	public ArrayList<Aesop$Coupon> openCoupons;
	public ArrayList<Aesop$Coupon> wonCoupons;
	public ArrayList<Aesop$Coupon> lostCoupons;

	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		// An absent or null key leaves the field untouched, so it is null on a fresh object. An
		// empty array instead yields an empty list.
		if(!json.isNull("openCoupons")) {
			this.openCoupons = new ArrayList<Aesop$Coupon>();
			JSONArray array = json.getJSONArray("openCoupons");
			for(int i = 0; i < array.length(); i++) {
				Aesop$Coupon item = new Aesop$Coupon();
				// getJSONObject throws JSONException when an element is not an object. That aborts
				// the whole parse, and any lists parsed earlier stay assigned.
				item.fromJson(array.getJSONObject(i));
				this.openCoupons.add(item);
			}
		}
		if(!json.isNull("wonCoupons")) {
			this.wonCoupons = new ArrayList<Aesop$Coupon>();
			JSONArray array = json.getJSONArray("wonCoupons");
			for(int i = 0; i < array.length(); i++) {
				Aesop$Coupon item = new Aesop$Coupon();
				item.fromJson(array.getJSONObject(i));
				this.wonCoupons.add(item);
			}
		}
		if(!json.isNull("lostCoupons")) {
			this.lostCoupons = new ArrayList<Aesop$Coupon>();
			JSONArray array = json.getJSONArray("lostCoupons");
			for(int i = 0; i < array.length(); i++) {
				Aesop$Coupon item = new Aesop$Coupon();
				item.fromJson(array.getJSONObject(i));
				this.lostCoupons.add(item);
			}
		}
	}

	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		// Null lists are left out of the output entirely rather than written as empty arrays, so
		// the null/empty difference survives a round trip.
		if(this.openCoupons != null) {
			JSONArray array = new JSONArray();
			for(int i = 0; i < this.openCoupons.size(); i++) {
				JSONObject jsonItem = new JSONObject();
				this.openCoupons.get(i).toJson(jsonItem);
				array.put(i, jsonItem);
			}
			json.put("openCoupons", array);
		}
		if(this.wonCoupons != null) {
			JSONArray array = new JSONArray();
			for(int i = 0; i < this.wonCoupons.size(); i++) {
				JSONObject jsonItem = new JSONObject();
				this.wonCoupons.get(i).toJson(jsonItem);
				array.put(i, jsonItem);
			}
			json.put("wonCoupons", array);
		}
		if(this.lostCoupons != null) {
			JSONArray array = new JSONArray();
			for(int i = 0; i < this.lostCoupons.size(); i++) {
				JSONObject jsonItem = new JSONObject();
				this.lostCoupons.get(i).toJson(jsonItem);
				array.put(i, jsonItem);
			}
			json.put("lostCoupons", array);
		}
	}
}
