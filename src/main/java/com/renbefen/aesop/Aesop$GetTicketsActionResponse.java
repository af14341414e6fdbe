/*
 * Reads and writes the tickets reply: a list of tickets, a list of serials and a drawId string,
 * over the parent's fields. Both lists use the same array pattern, each element converting itself
 * through its own type's fromJson/toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetTicketsActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
	public ArrayList<Aesop$MpTicket> tickets;
	public ArrayList<Aesop$MpSerial> serials;
	public String drawId;

	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		// An absent or null key leaves tickets null, while an empty array gives an empty list.
		if(!json.isNull("tickets")) {
			this.tickets = new ArrayList<Aesop$MpTicket>();
			JSONArray array = json.getJSONArray("tickets");
			for(int i = 0; i < array.length(); i++) {
				Aesop$MpTicket item = new Aesop$MpTicket();
				item.fromJson(array.getJSONObject(i));
				this.tickets.add(item);
			}
		}
		// serials is parsed independently of tickets, so either may be null while the other is
		// filled.
		if(!json.isNull("serials")) {
			this.serials = new ArrayList<Aesop$MpSerial>();
			JSONArray array = json.getJSONArray("serials");
			for(int i = 0; i < array.length(); i++) {
				Aesop$MpSerial item = new Aesop$MpSerial();
				item.fromJson(array.getJSONObject(i));
				this.serials.add(item);
			}
		}
		if(!json.isNull("drawId")) this.drawId = json.getString("drawId");
	}

	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		if(this.tickets != null) {
			JSONArray array = new JSONArray();
			for(int i = 0; i < this.tickets.size(); i++) {
				JSONObject jsonItem = new JSONObject();
				this.tickets.get(i).toJson(jsonItem);
				array.put(i, jsonItem);
			}
			json.put("tickets", array);
		}
		// Null lists are left out of the output, so missing keys on input stay missing on output.
		if(this.serials != null) {
			JSONArray array = new JSONArray();
			for(int i = 0; i < this.serials.size(); i++) {
				JSONObject jsonItem = new JSONObject();
				this.serials.get(i).toJson(jsonItem);
				array.put(i, jsonItem);
			}
			json.put("serials", array);
		}
		if(this.drawId != null) json.put("drawId", this.drawId);
	}
}
