/*
 * Response of the live events call, holding a list of live events, a playable flag, a time-left
 * text and a start time stored as a long. Absent keys leave their fields at their defaults.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetIddaaEventsLiveActionResponse extends Aesop$BaseActionResponse
		implements Serializable
{
	public Aesop$GetIddaaEventsLiveActionResponse()
	{
	}

	public java.util.ArrayList<Aesop$EventLive> events;
	/**
	 * These primitives default to false and 0. After fromJson, a missing key cannot be told apart
	 * from an explicit false or 0.
	 */
	public boolean isPlayable;
	public String timeLeft;
	public long startDateLong;

	public void fromJson(JSONObject obj) throws JSONException
	{
		super.fromJson(obj);

		// Each element is parsed by Aesop$EventLive.fromJson, keeping array order.
		if(!obj.isNull("events"))
		{
			events = new java.util.ArrayList<Aesop$EventLive>();
			JSONArray arr = obj.getJSONArray("events");
			for (int i = 0; i < arr.length(); i ++) {
				Aesop$EventLive item = new Aesop$EventLive();
				item.fromJson(arr.getJSONObject(i));
				events.add(item);
			}
		}

		if(!obj.isNull("isPlayable"))
		{
			isPlayable = obj.getBoolean("isPlayable");
		}

		if(!obj.isNull("timeLeft"))
		{
			timeLeft = obj.getString("timeLeft");
		}

		if(!obj.isNull("startDateLong"))
		{
			startDateLong = obj.getLong("startDateLong");
		}
	}

	public void toJson(JSONObject obj) throws JSONException
	{
		super.toJson(obj);

		if(events != null)
		{
			JSONArray arr = new JSONArray();
			for(int i=0;i<events.size();i++) {
				JSONObject n = new JSONObject();
				events.get(i).toJson(n);
				arr.put(i, n);
			}
			obj.put("events", arr);
		}

		// The primitives are always written, so an unparsed response still emits isPlayable false
		// and startDateLong 0.
		obj.put("isPlayable", isPlayable);

		// timeLeft is written only when set, unlike the primitives.
		if(timeLeft != null)
		{
			obj.put("timeLeft", timeLeft);
		}

		obj.put("startDateLong", startDateLong);
	}
}
