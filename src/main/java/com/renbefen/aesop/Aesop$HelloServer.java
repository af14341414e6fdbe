/*
 * Runs the "HelloServer" call. connect turns the final request object into JSON text, hands it to
 * Aesop$ActionComm.post together with the action name, and parses the reply into a new response
 * object.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

	public class Aesop$HelloServer extends Aesop$_Action {
		public final Aesop$HelloServerActionRequest request = new Aesop$HelloServerActionRequest();
		public Aesop$HelloServerActionResponse response;

		public Aesop$HelloServer() {
			super("HelloServer");
		}

		private String serializeRequest() throws JSONException {
			JSONObject reqJsonObj = new JSONObject();
			this.request.toJson(reqJsonObj);
			return reqJsonObj.toString();
		}

		private Aesop$HelloServerActionResponse deserializeResponse(String responseStr) throws JSONException {
			Aesop$HelloServerActionResponse response = new Aesop$HelloServerActionResponse();
			JSONObject resJsonObj = new JSONObject(responseStr);
			response.fromJson(resJsonObj);
			return response;
		}

		/**
		 * Callers fill in the request fields before calling this. If serializing or parsing throws
		 * JSONException, response keeps its previous value, because it is assigned only after
		 * parsing succeeds.
		 */
		public void connect(Aesop$ActionComm actionComm) throws JSONException {
			String requestJson = serializeRequest();
			String responseJson = actionComm.post(this.actionName, requestJson);
			this.response = deserializeResponse(responseJson);
		}
	}
