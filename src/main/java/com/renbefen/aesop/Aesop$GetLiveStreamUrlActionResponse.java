/*
 * Response of the stream URL call, carrying two strings, authUrl and streamUrl, alongside the
 * fields of its base response class.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetLiveStreamUrlActionResponse extends Aesop$BaseBilyonerActionResponse
		implements Serializable
{
	public Aesop$GetLiveStreamUrlActionResponse()
	{
	}

	public String authUrl;
	public String streamUrl;

	public void fromJson(JSONObject obj) throws JSONException
	{
		super.fromJson(obj);

		// Each string stays null when its key is missing or JSON null. toJson below then leaves
		// that key out.
		if(!obj.isNull("authUrl"))
		{
			authUrl = obj.getString("authUrl");
		}

		if(!obj.isNull("streamUrl"))
		{
			streamUrl = obj.getString("streamUrl");
		}
	}

	public void toJson(JSONObject obj) throws JSONException
	{
		super.toJson(obj);

		if(authUrl != null)
		{
			obj.put("authUrl", authUrl);
		}

		if(streamUrl != null)
		{
			obj.put("streamUrl", streamUrl);
		}
	}
}
