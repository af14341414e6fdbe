/*
 * Tickets request: the parent's fields plus two optional strings, ticketSelectType and
 * specialNumber. Each is read only when present and non-null and written only when set. Both stay
 * strings in JSON, and nothing here checks their contents.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetTicketsActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {
	public String ticketSelectType;
	public String specialNumber;

	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		if(!json.isNull("ticketSelectType")) this.ticketSelectType = json.getString("ticketSelectType");
		if(!json.isNull("specialNumber")) this.specialNumber = json.getString("specialNumber");
	}

	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		if(this.ticketSelectType != null) json.put("ticketSelectType", this.ticketSelectType);
		if(this.specialNumber != null) json.put("specialNumber", this.specialNumber);
	}
}
