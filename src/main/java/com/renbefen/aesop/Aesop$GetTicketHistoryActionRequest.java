/*
 * Ticket-history request: the parent's fields plus an optional drawId string and an int type.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetTicketHistoryActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {
	public String drawId;
	public int type;

	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		if(!json.isNull("drawId")) this.drawId = json.getString("drawId");
		// type is primitive, so toJson always writes it. It is written as 0 when never set or when
		// absent from parsed input.
		if(!json.isNull("type")) this.type = json.getInt("type");
	}

	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		if(this.drawId != null) json.put("drawId", this.drawId);
		json.put("type", this.type);
	}
}
