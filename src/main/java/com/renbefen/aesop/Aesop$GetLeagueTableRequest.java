/*
 * Request for the league table call, carrying one stageId string on top of the base request
 * fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetLeagueTableRequest extends Aesop$BaseActionRequest
		implements Serializable
{
	public Aesop$GetLeagueTableRequest()
	{
	}

	public String stageId;

	public void fromJson(JSONObject obj) throws JSONException
	{
		super.fromJson(obj);

		if(!obj.isNull("stageId"))
		{
			stageId = obj.getString("stageId");
		}
	}

	public void toJson(JSONObject obj) throws JSONException
	{
		super.toJson(obj);

		// A null stageId is left out of the JSON entirely, rather than sent as JSON null.
		if(stageId != null)
		{
			obj.put("stageId", stageId);
		}
	}
}
