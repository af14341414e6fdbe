/*
 * Reply to ListTransfers: the base response keys plus a transfers array, each element mapped to an
 * Aesop$Transfer through its own fromJson and toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ListTransfersActionResponse
	extends Aesop$BaseBilyonerActionResponse implements Serializable {

	public ArrayList<Aesop$Transfer> transfers;

	@Override
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);

		// A missing or null transfers key leaves the list null, while an empty array yields an
		// empty list. toJson keeps that difference by omitting a null list and writing an empty
		// array for an empty one.
		if (!json.isNull("transfers")) {
			transfers = new ArrayList<Aesop$Transfer>();
			JSONArray array = json.getJSONArray("transfers");
			for (int i = 0; i < array.length(); i++) {
				Aesop$Transfer val = new Aesop$Transfer();
				val.fromJson(array.getJSONObject(i));
				transfers.add(val);
			}
		}
	}

	@Override
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);

		if (transfers != null) {
			JSONArray array = new JSONArray();
			for (int i = 0; i < transfers.size(); i++) {
				JSONObject jsonObject = new JSONObject();
				transfers.get(i).toJson(jsonObject);
				array.put(i, jsonObject);
			}
			json.put("transfers", array);
		}
	}
}
