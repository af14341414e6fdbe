/*
 * Performs the "GetLiveStreamEvents" call. It serializes request, posts it through
 * Aesop$ActionComm under the action name, and parses the reply into response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetLiveStreamEvents extends Aesop$_Action
{
	public Aesop$GetLiveStreamEvents()
	{
		super("GetLiveStreamEvents");
	}

	public final Aesop$GetLiveStreamEventsActionRequest request = new Aesop$GetLiveStreamEventsActionRequest();
	public Aesop$GetLiveStreamEventsActionResponse response;

	private String serializeRequest() throws JSONException
	{
		JSONObject obj = new JSONObject();
		request.toJson(obj);
		return obj.toString();
	}

	private Aesop$GetLiveStreamEventsActionResponse deserializeResponse(String data) throws JSONException
	{
		JSONObject obj = new JSONObject(data);
		Aesop$GetLiveStreamEventsActionResponse resp = new Aesop$GetLiveStreamEventsActionResponse();
		resp.fromJson(obj);
		return resp;
	}

	/**
	 * The steps run in order: serialize, post, then parse. response is assigned only when all
	 * three steps succeed.
	 */
	public void connect(Aesop$ActionComm comm) throws JSONException
	{
		String reqStr = serializeRequest();
		String respStr = comm.post(actionName, reqStr);
		response = deserializeResponse(respStr);
	}
}
