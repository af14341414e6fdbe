/*
 * Performs the "GetIddaaEventsLive" call. It turns request into JSON text, posts it under the
 * action name through the given Aesop$ActionComm, and parses the reply into response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetIddaaEventsLive extends Aesop$_Action
{
	public Aesop$GetIddaaEventsLive()
	{
		super("GetIddaaEventsLive");
	}

	public final Aesop$GetIddaaEventsLiveActionRequest request = new Aesop$GetIddaaEventsLiveActionRequest();
	public Aesop$GetIddaaEventsLiveActionResponse response;

	private String serializeRequest() throws JSONException
	{
		JSONObject obj = new JSONObject();
		request.toJson(obj);
		return obj.toString();
	}

	private Aesop$GetIddaaEventsLiveActionResponse deserializeResponse(String data) throws JSONException
	{
		JSONObject obj = new JSONObject(data);
		Aesop$GetIddaaEventsLiveActionResponse resp = new Aesop$GetIddaaEventsLiveActionResponse();
		resp.fromJson(obj);
		return resp;
	}

	/**
	 * Runs serialize, post and parse in that order. response remains null until a call completes.
	 * If posting or parsing throws, response keeps its previous value.
	 */
	public void connect(Aesop$ActionComm comm) throws JSONException
	{
		String reqStr = serializeRequest();
		String respStr = comm.post(actionName, reqStr);
		response = deserializeResponse(respStr);
	}
}
