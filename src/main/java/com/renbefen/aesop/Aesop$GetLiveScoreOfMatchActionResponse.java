/*
 * Response of the live score call. It holds one Aesop$LiveScoreEvent built through that class's
 * own fromJson and written through its toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetLiveScoreOfMatchActionResponse extends Aesop$BaseActionResponse
		implements Serializable
{
	public Aesop$GetLiveScoreOfMatchActionResponse()
	{
	}

	public Aesop$LiveScoreEvent liveScoreEvent;

	public void fromJson(JSONObject obj) throws JSONException
	{
		super.fromJson(obj);

		// If the key is missing or JSON null, liveScoreEvent stays null. A value that is not a
		// JSON object throws JSONException.
		if(!obj.isNull("liveScoreEvent"))
		{
			liveScoreEvent = new Aesop$LiveScoreEvent();
			liveScoreEvent.fromJson(obj.getJSONObject("liveScoreEvent"));
		}
	}

	public void toJson(JSONObject obj) throws JSONException
	{
		super.toJson(obj);

		if(liveScoreEvent != null)
		{
			JSONObject n = new JSONObject();
			liveScoreEvent.toJson(n);
			obj.put("liveScoreEvent", n);
		}
	}
}
