/*
 * Performs the "GetLiveScoreOfMatch" call. It serializes request, posts it through
 * Aesop$ActionComm under the action name, and parses the reply into response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetLiveScoreOfMatch extends Aesop$_Action
{
	public Aesop$GetLiveScoreOfMatch()
	{
		super("GetLiveScoreOfMatch");
	}

	public final Aesop$GetLiveScoreOfMatchActionRequest request = new Aesop$GetLiveScoreOfMatchActionRequest();
	public Aesop$GetLiveScoreOfMatchActionResponse response;

	private String serializeRequest() throws JSONException
	{
		JSONObject obj = new JSONObject();
		request.toJson(obj);
		return obj.toString();
	}

	private Aesop$GetLiveScoreOfMatchActionResponse deserializeResponse(String data) throws JSONException
	{
		JSONObject obj = new JSONObject(data);
		Aesop$GetLiveScoreOfMatchActionResponse resp = new Aesop$GetLiveScoreOfMatchActionResponse();
		resp.fromJson(obj);
		return resp;
	}

	/**
	 * Set request.puId first. A null puId is omitted from the posted JSON. response stays
	 * unchanged if posting or parsing throws.
	 */
	public void connect(Aesop$ActionComm comm) throws JSONException
	{
		String reqStr = serializeRequest();
		String respStr = comm.post(actionName, reqStr);
		response = deserializeResponse(respStr);
	}
}
