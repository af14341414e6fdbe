/*
 * Runs the ValidateMobileCampaignCode action with the same sequence as the other actions. The
 * request object is fixed at construction and is filled in place. connect serializes it, posts it
 * with the action name through the supplied Aesop$ActionComm, and stores the parsed reply in
 * response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ValidateMobileCampaignCode extends Aesop$_Action {
	public final Aesop$ValidateMobileCampaignCodeActionRequest request = new Aesop$ValidateMobileCampaignCodeActionRequest();
	public Aesop$ValidateMobileCampaignCodeActionResponse response;

	public Aesop$ValidateMobileCampaignCode() {
		super("ValidateMobileCampaignCode");
	}

	private String serializeRequest() throws JSONException {
		JSONObject rJson = new JSONObject();
		this.request.toJson(rJson);

		return rJson.toString();
	}

	private Aesop$ValidateMobileCampaignCodeActionResponse deserializeResponse(String actionResponse)
			throws JSONException {
		Aesop$ValidateMobileCampaignCodeActionResponse response = new Aesop$ValidateMobileCampaignCodeActionResponse();
		JSONObject responseJson = new JSONObject(actionResponse);
		response.fromJson(responseJson);

		return response;
	}

	public void connect(Aesop$ActionComm actionComm) throws JSONException {
		String requestBody = serializeRequest();

		String actionResponse = actionComm.post(this.actionName, requestBody);

		// Each connect replaces response with a newly built object. A JSONException from a
		// malformed reply leaves the previous response untouched.
		this.response = deserializeResponse(actionResponse);
	}
}
