/*
 * Maps a match comment's writer name, text and bet type to and from a JSONObject. All three are
 * optional strings. A missing or null key leaves its field unchanged, and a null field is not
 * written.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;


public class Aesop$MatchComment implements Serializable
{
	public String writerName;
	public String comment;
	public String betType;
	
	public void fromJson(JSONObject s) throws JSONException
	{
		if (!s.isNull("writerName")) {
			writerName = s.getString("writerName");
		}
		if (!s.isNull("comment")) {
			comment = s.getString("comment");
		}
		if (!s.isNull("betType")) {
			betType = s.getString("betType");
		}
	}

	public void toJson(JSONObject s) throws JSONException
	{
		if (writerName != null) {
			s.put("writerName", writerName);
		}
		if (comment != null) {
			s.put("comment", comment);
		}
		if (betType != null) {
			s.put("betType", betType);
		}
	}
}
