/*
 * Request body for ListTransfers. It adds no keys of its own, so both directions only delegate to
 * the base request's JSON mapping.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ListTransfersActionRequest
	extends Aesop$BaseBilyonerActionRequest implements Serializable {

	@Override
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
	}

	@Override
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
	}
}
