/*
 * Request for the stream URL call. It carries eventId, vendorId and streamId on top of the fields
 * of its base request class.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetLiveStreamUrlActionRequest extends Aesop$BaseBilyonerActionRequest
		implements Serializable
{
	public Aesop$GetLiveStreamUrlActionRequest()
	{
	}

	/**
	 * The ids are primitive ints that default to 0. fromJson only overwrites them when the key is
	 * present and not null.
	 */
	public int eventId;
	public int vendorId;
	public int streamId;

	public void fromJson(JSONObject obj) throws JSONException
	{
		super.fromJson(obj);

		if(!obj.isNull("eventId"))
		{
			eventId = obj.getInt("eventId");
		}

		if(!obj.isNull("vendorId"))
		{
			vendorId = obj.getInt("vendorId");
		}

		if(!obj.isNull("streamId"))
		{
			streamId = obj.getInt("streamId");
		}
	}

	public void toJson(JSONObject obj) throws JSONException
	{
		super.toJson(obj);

		// All three ids are always written, so an id left unset is sent as 0 instead of being
		// omitted.
		obj.put("eventId", eventId);

		obj.put("vendorId", vendorId);

		obj.put("streamId", streamId);
	}
}
