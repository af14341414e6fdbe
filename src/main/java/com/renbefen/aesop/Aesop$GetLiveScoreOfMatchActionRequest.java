/*
 * Request for the live score call, adding one puId string to the base request fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetLiveScoreOfMatchActionRequest extends Aesop$BaseActionRequest
		implements Serializable
{
	public Aesop$GetLiveScoreOfMatchActionRequest()
	{
	}

	public String puId;

	public void fromJson(JSONObject obj) throws JSONException
	{
		super.fromJson(obj);

		// fromJson reads puId only when present. toJson below writes it only when it is non-null.
		if(!obj.isNull("puId"))
		{
			puId = obj.getString("puId");
		}
	}

	public void toJson(JSONObject obj) throws JSONException
	{
		super.toJson(obj);

		if(puId != null)
		{
			obj.put("puId", puId);
		}
	}
}
