/*
 * Response of the league table call. It wraps a single Aesop$LeagueTable that is parsed and
 * written through that class's own fromJson and toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetLeagueTableResponse extends Aesop$BaseActionResponse
		implements Serializable
{
	public Aesop$GetLeagueTableResponse()
	{
	}

	public Aesop$LeagueTable leagueTable;

	public void fromJson(JSONObject obj) throws JSONException
	{
		super.fromJson(obj);

		// If the key is missing or JSON null, leagueTable stays null, so callers must check it
		// before use.
		if(!obj.isNull("leagueTable"))
		{
			leagueTable = new Aesop$LeagueTable();
			leagueTable.fromJson(obj.getJSONObject("leagueTable"));
		}
	}

	public void toJson(JSONObject obj) throws JSONException
	{
		super.toJson(obj);

		if(leagueTable != null)
		{
			JSONObject n = new JSONObject();
			leagueTable.toJson(n);
			obj.put("leagueTable", n);
		}
	}
}
