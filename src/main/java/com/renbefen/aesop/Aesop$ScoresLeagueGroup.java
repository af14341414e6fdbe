/*
 * Maps a league group to JSON keys one to one: its code, its name, three flags for match states
 * and a list of event strings.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ScoresLeagueGroup implements Serializable
{
	public String code;
	public String name;
	/**
	 * The three flags default to false when absent and are always written, so after a round trip a
	 * missing flag cannot be told apart from false.
	 */
	public boolean hasNotStartedMatches;
	public boolean hasLiveMatches;
	public boolean hasFinishedMatches;
	public ArrayList<String> events;
	
	public void fromJson(JSONObject s) throws JSONException
	{
		if (!s.isNull("code")) {
			code = s.getString("code");
		}
		if (!s.isNull("name")) {
			name = s.getString("name");
		}
		if (!s.isNull("hasNotStartedMatches")) {
			hasNotStartedMatches = s.getBoolean("hasNotStartedMatches");
		}
		if (!s.isNull("hasLiveMatches")) {
			hasLiveMatches = s.getBoolean("hasLiveMatches");
		}
		if (!s.isNull("hasFinishedMatches")) {
			hasFinishedMatches = s.getBoolean("hasFinishedMatches");
		}
		if (!s.isNull("events")) {
			// events is null when the key is absent or JSON null and empty for an empty array;
			// elements are kept as strings in array order.
			events = new ArrayList<String>();
			JSONArray events_array = s.getJSONArray("events");
			for (int i = 0; i < events_array.length(); i++)
			{
				events.add(events_array.getString(i));
			}
		}
	}

	public void toJson(JSONObject s) throws JSONException
	{
		if (code != null) {
			s.put("code", code);
		}
		if (name != null) {
			s.put("name", name);
		}
		// Unlike the strings, the flags are written even for a fresh object, giving false for
		// each.
		s.put("hasNotStartedMatches", hasNotStartedMatches);
		s.put("hasLiveMatches", hasLiveMatches);
		s.put("hasFinishedMatches", hasFinishedMatches);
		if (events != null) {
			JSONArray events_array = new JSONArray();
			for (int i = 0; i < events.size(); i++)
			{
				events_array.put(i, events.get(i));
			}
			s.put("events", events_array);
		}
	}
}
