/*
 * Performs the "GetLeagueTable" call. It serializes request to JSON text, posts it through
 * Aesop$ActionComm under the action name, and parses the reply into response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetLeagueTable extends Aesop$_Action
{
	public Aesop$GetLeagueTable()
	{
		super("GetLeagueTable");
	}

	public final Aesop$GetLeagueTableRequest request = new Aesop$GetLeagueTableRequest();
	public Aesop$GetLeagueTableResponse response;

	private String serializeRequest() throws JSONException
	{
		JSONObject obj = new JSONObject();
		request.toJson(obj);
		return obj.toString();
	}

	private Aesop$GetLeagueTableResponse deserializeResponse(String data) throws JSONException
	{
		JSONObject obj = new JSONObject(data);
		Aesop$GetLeagueTableResponse resp = new Aesop$GetLeagueTableResponse();
		resp.fromJson(obj);
		return resp;
	}

	/**
	 * Set request.stageId before calling, since the request writes that key only when it is
	 * non-null. response is assigned only after a successful parse.
	 */
	public void connect(Aesop$ActionComm comm) throws JSONException
	{
		String reqStr = serializeRequest();
		String respStr = comm.post(actionName, reqStr);
		response = deserializeResponse(respStr);
	}
}
