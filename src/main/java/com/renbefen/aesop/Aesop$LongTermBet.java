/*
 * Maps a long-term bet's description, code and value strings to and from a JSONObject. Each key is
 * read only when present and non-null and written only when non-null, so all three are optional.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$LongTermBet implements Serializable
{
	public String description;
	public String code;
	public String value;
	
	public void fromJson(JSONObject s) throws JSONException
	{
		if (!s.isNull("description")) {
			description = s.getString("description");
		}
		if (!s.isNull("code")) {
			code = s.getString("code");
		}
		if (!s.isNull("value")) {
			value = s.getString("value");
		}
	}

	public void toJson(JSONObject s) throws JSONException
	{
		if (description != null) {
			s.put("description", description);
		}
		if (code != null) {
			s.put("code", code);
		}
		if (value != null) {
			s.put("value", value);
		}
	}
}
