/*
 * Reply to the ticket purchase: the base response fields plus three string fields, description,
 * bakiye and bilyonPara, kept as text. Each is read only when present and non-null and written
 * only when set, so a value absent on input stays absent on output.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BuyTicketsActionResponse extends
		Aesop$BaseBilyonerActionResponse implements Serializable {

	public String description;
	public String bakiye;
	public String bilyonPara;

	@Override
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		if (!json.isNull("description")) {
			description = json.getString("description");
		}
		if (!json.isNull("bakiye")) {
			bakiye = json.getString("bakiye");
		}
		if (!json.isNull("bilyonPara")) {
			bilyonPara = json.getString("bilyonPara");
		}
	}

	@Override
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		if (this.description != null) {
			json.put("description", this.description);
		}
		if (this.bakiye != null) {
			json.put("bakiye", this.bakiye);
		}
		if (this.bilyonPara != null) {
			json.put("bilyonPara", this.bilyonPara);
		}
	}
}
