/*
 * Logout request that sends only the session fields of Aesop$BaseBilyonerActionRequest, since both
 * JSON methods just delegate.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$LogoutActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {
	@Override
	public void fromJson(JSONObject jo) throws JSONException {
		super.fromJson(jo);
	}

	@Override
	public void toJson(JSONObject jo) throws JSONException {
		super.toJson(jo);
	}

}
