/*
 * Request body for buying tickets. It extends the base request with a serial flag, a draw id and a
 * list of string ids, and reads and writes the base fields first.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BuyTicketsActionRequest extends
		Aesop$BaseBilyonerActionRequest implements Serializable {

	public boolean isSerial;
	public String drawId;
	public ArrayList<String> ids;

	@Override
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		if (!json.isNull("isSerial")) {
			isSerial = json.getBoolean("isSerial");
		}
		if (!json.isNull("drawId")) {
			drawId = json.getString("drawId");
		}
		// Each array element is read with getString; an empty array gives an empty list, and a
		// missing or null key leaves ids as it was.
		if (!json.isNull("ids")) {
			ids = new ArrayList<String>();
			JSONArray _ids = json.getJSONArray("ids");
			for (int i = 0; i < _ids.length(); i++) {
				ids.add(_ids.getString(i));
			}
		}
	}

	@Override
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		// isSerial has no unset state, so it is always written, false when never assigned, while
		// drawId and ids are left out when null.
		json.put("isSerial", this.isSerial);
		if (this.drawId != null) {
			json.put("drawId", this.drawId);
		}
		if (this.ids != null) {
			JSONArray _ids = new JSONArray();
			for (int i = 0; i < this.ids.size(); i++) {
				_ids.put(i, this.ids.get(i));
			}
			json.put("ids", _ids);
		}
	}
}
