/*
 * Request body for LogGeoRestrictedUser: the base request keys, followed by an enabled flag and a
 * latitude and longitude pair.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$LogGeoRestrictedUserActionRequest
	extends Aesop$BaseActionRequest implements Serializable {

	public boolean isEnabled;
	public double lat;
	public double lon;

	@Override
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);

		if (!json.isNull("isEnabled")) {
			isEnabled = json.getBoolean("isEnabled");
		}
		if (!json.isNull("lat")) {
			lat = json.getDouble("lat");
		}
		if (!json.isNull("lon")) {
			lon = json.getDouble("lon");
		}
	}

	@Override
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);

		// All three are always written, including 0.0 coordinates when unset. org.json rejects a
		// NaN or infinite double with a JSONException.
		json.put("isEnabled", isEnabled);
		json.put("lat", lat);
		json.put("lon", lon);
	}
}
