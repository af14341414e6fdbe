/*
 * Performs the "GetLiveStreamUrl" call. It serializes request, posts it through Aesop$ActionComm
 * under the action name, and parses the reply into response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetLiveStreamUrl extends Aesop$_Action
{
	public Aesop$GetLiveStreamUrl()
	{
		super("GetLiveStreamUrl");
	}

	public final Aesop$GetLiveStreamUrlActionRequest request = new Aesop$GetLiveStreamUrlActionRequest();
	public Aesop$GetLiveStreamUrlActionResponse response;

	private String serializeRequest() throws JSONException
	{
		JSONObject obj = new JSONObject();
		request.toJson(obj);
		return obj.toString();
	}

	private Aesop$GetLiveStreamUrlActionResponse deserializeResponse(String data) throws JSONException
	{
		JSONObject obj = new JSONObject(data);
		Aesop$GetLiveStreamUrlActionResponse resp = new Aesop$GetLiveStreamUrlActionResponse();
		resp.fromJson(obj);
		return resp;
	}

	/**
	 * Fill the three ids on request before calling. response keeps its earlier value if posting or
	 * parsing throws.
	 */
	public void connect(Aesop$ActionComm comm) throws JSONException
	{
		String reqStr = serializeRequest();
		String respStr = comm.post(actionName, reqStr);
		response = deserializeResponse(respStr);
	}
}
