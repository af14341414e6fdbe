/*
 * Request for the live stream events call. It adds no fields, so both methods only pass through to
 * the base request class.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetLiveStreamEventsActionRequest extends Aesop$BaseActionRequest
		implements Serializable
{
	public Aesop$GetLiveStreamEventsActionRequest()
	{
	}

	public void fromJson(JSONObject obj) throws JSONException
	{
		super.fromJson(obj);
	}

	public void toJson(JSONObject obj) throws JSONException
	{
		super.toJson(obj);
	}
}
