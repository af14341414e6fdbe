/*
 * Reads and writes the ticket-history reply over the parent's fields. It holds four lists of
 * bought tickets, keyed open, lost, win and gift, plus a drawId string. Every list follows one
 * pattern in both directions, with each ticket converting itself through its own fromJson/toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetTicketHistoryActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
	/**
	 * Each list stays null until a non-null array arrives under its key. An empty array gives an
	 * empty list, so null and empty mean different things here.
	 */
	public ArrayList<Aesop$MpBoughtTicket> open;
	public ArrayList<Aesop$MpBoughtTicket> lost;
	public ArrayList<Aesop$MpBoughtTicket> win;
	public ArrayList<Aesop$MpBoughtTicket> gift;
	public String drawId;

	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		if(!json.isNull("open")) {
			this.open = new ArrayList<Aesop$MpBoughtTicket>();
			JSONArray array = json.getJSONArray("open");
			for(int i = 0; i < array.length(); i++) {
				Aesop$MpBoughtTicket item = new Aesop$MpBoughtTicket();
				// A non-object element makes getJSONObject throw. The parse is abandoned part-way,
				// with earlier lists already assigned.
				item.fromJson(array.getJSONObject(i));
				this.open.add(item);
			}
		}
		if(!json.isNull("lost")) {
			this.lost = new ArrayList<Aesop$MpBoughtTicket>();
			JSONArray array = json.getJSONArray("lost");
			for(int i = 0; i < array.length(); i++) {
				Aesop$MpBoughtTicket item = new Aesop$MpBoughtTicket();
				item.fromJson(array.getJSONObject(i));
				this.lost.add(item);
			}
		}
		if(!json.isNull("win")) {
			this.win = new ArrayList<Aesop$MpBoughtTicket>();
			JSONArray array = json.getJSONArray("win");
			for(int i = 0; i < array.length(); i++) {
				Aesop$MpBoughtTicket item = new Aesop$MpBoughtTicket();
				item.fromJson(array.getJSONObject(i));
				this.win.add(item);
			}
		}
		if(!json.isNull("gift")) {
			this.gift = new ArrayList<Aesop$MpBoughtTicket>();
			JSONArray array = json.getJSONArray("gift");
			for(int i = 0; i < array.length(); i++) {
				Aesop$MpBoughtTicket item = new Aesop$MpBoughtTicket();
				item.fromJson(array.getJSONObject(i));
				this.gift.add(item);
			}
		}
		// drawId is read after the lists, so it is never reached if any list element fails to
		// parse.
		if(!json.isNull("drawId")) this.drawId = json.getString("drawId");
	}

	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		// Null lists are skipped rather than written as empty arrays, matching how fromJson treats
		// missing keys.
		if(this.open != null) {
			JSONArray array = new JSONArray();
			for(int i = 0; i < this.open.size(); i++) {
				JSONObject jsonItem = new JSONObject();
				this.open.get(i).toJson(jsonItem);
				// i rises from 0 in step with the list, so put(i, ...) places each ticket at the
				// next index in list order.
				array.put(i, jsonItem);
			}
			json.put("open", array);
		}
		if(this.lost != null) {
			JSONArray array = new JSONArray();
			for(int i = 0; i < this.lost.size(); i++) {
				JSONObject jsonItem = new JSONObject();
				this.lost.get(i).toJson(jsonItem);
				array.put(i, jsonItem);
			}
			json.put("lost", array);
		}
		if(this.win != null) {
			JSONArray array = new JSONArray();
			for(int i = 0; i < this.win.size(); i++) {
				JSONObject jsonItem = new JSONObject();
				this.win.get(i).toJson(jsonItem);
				array.put(i, jsonItem);
			}
			json.put("win", array);
		}
		if(this.gift != null) {
			JSONArray array = new JSONArray();
			for(int i = 0; i < this.gift.size(); i++) {
				JSONObject jsonItem = new JSONObject();
				this.gift.get(i).toJson(jsonItem);
				array.put(i, jsonItem);
			}
			json.put("gift", array);
		}
		if(this.drawId != null) json.put("drawId", this.drawId);
	}
}
