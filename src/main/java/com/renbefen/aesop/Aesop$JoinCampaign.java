/*
 * Runs the "JoinCampaign" call. connect turns the final request into JSON text, sends it through
 * Aesop$ActionComm.post with the action name, and parses the returned text into a new response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

	public class Aesop$JoinCampaign extends Aesop$_Action {
		public final Aesop$JoinCampaignActionRequest request = new Aesop$JoinCampaignActionRequest();
		public Aesop$JoinCampaignActionResponse response;

		public Aesop$JoinCampaign() {
			super("JoinCampaign");
		}

		private String serializeRequest() throws JSONException {
			JSONObject reqJsonObj = new JSONObject();
			this.request.toJson(reqJsonObj);
			return reqJsonObj.toString();
		}

		/**
		 * new JSONObject(responseStr) throws JSONException unless the text is a JSON object, so
		 * connect never sets response from a reply it cannot parse.
		 */
		private Aesop$JoinCampaignActionResponse deserializeResponse(String responseStr) throws JSONException {
			Aesop$JoinCampaignActionResponse response = new Aesop$JoinCampaignActionResponse();
			JSONObject resJsonObj = new JSONObject(responseStr);
			response.fromJson(resJsonObj);
			return response;
		}

		public void connect(Aesop$ActionComm actionComm) throws JSONException {
			String requestJson = serializeRequest();
			String responseJson = actionComm.post(this.actionName, requestJson);
			this.response = deserializeResponse(responseJson);
		}
	}
