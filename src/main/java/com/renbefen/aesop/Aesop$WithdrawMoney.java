/*
 * Runs the WithdrawMoney action. connect turns request into a JSON string and posts it with the
 * name "WithdrawMoney" through the given Aesop$ActionComm. The reply string is parsed into a new
 * response object, so request must be filled before the call.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$WithdrawMoney extends Aesop$_Action {
	public final Aesop$WithdrawMoneyActionRequest request = new Aesop$WithdrawMoneyActionRequest();
	public Aesop$WithdrawMoneyActionResponse response;

	public Aesop$WithdrawMoney() {
		super("WithdrawMoney");
	}

	private String serializeRequest() throws JSONException {
		JSONObject rJson = new JSONObject();
		this.request.toJson(rJson);

		return rJson.toString();
	}

	private Aesop$WithdrawMoneyActionResponse deserializeResponse(String actionResponse)
			throws JSONException {
		Aesop$WithdrawMoneyActionResponse response = new Aesop$WithdrawMoneyActionResponse();
		JSONObject responseJson = new JSONObject(actionResponse);
		response.fromJson(responseJson);

		return response;
	}

	public void connect(Aesop$ActionComm actionComm) throws JSONException {
		String requestBody = serializeRequest();

		String actionResponse = actionComm.post(this.actionName, requestBody);

		// Set only after post returns and the reply parses. If either step fails, the exception
		// propagates and response keeps its earlier value.
		this.response = deserializeResponse(actionResponse);
	}
}
