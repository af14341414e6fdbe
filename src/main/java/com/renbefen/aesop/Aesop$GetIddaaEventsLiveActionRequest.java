/*
 * Request for the live events call. It adds no fields, so both methods only read and write what
 * the base request class handles.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetIddaaEventsLiveActionRequest extends Aesop$BaseActionRequest
		implements Serializable
{
	public Aesop$GetIddaaEventsLiveActionRequest()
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
