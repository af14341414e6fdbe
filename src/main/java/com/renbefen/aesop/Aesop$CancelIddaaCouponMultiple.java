/*
 * Runs the multiple coupon cancel call. The request object is final and filled by the caller, then
 * connect serializes it, posts it with actionName through comm.post, and parses the returned text
 * into a new response object.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$CancelIddaaCouponMultiple extends Aesop$_Action {

	public final Aesop$CancelIddaaCouponMultipleActionRequest request = new Aesop$CancelIddaaCouponMultipleActionRequest();
	public Aesop$CancelIddaaCouponMultipleActionResponse response;

	public Aesop$CancelIddaaCouponMultiple() {
		super("CancelIddaaCouponMultiple");
	}

	private String serializeRequest() throws JSONException {
		JSONObject jsonRequest = new JSONObject();
		request.toJson(jsonRequest);
		return jsonRequest.toString();
	}

	private Aesop$CancelIddaaCouponMultipleActionResponse deserializeResponse(
			String response) throws JSONException {
		Aesop$CancelIddaaCouponMultipleActionResponse responseObject = new Aesop$CancelIddaaCouponMultipleActionResponse();
		responseObject.fromJson(new JSONObject(response));
		return responseObject;
	}

	/**
	 * Serialization happens before the post and parsing after it. If parsing throws a
	 * JSONException, the response field is never assigned and keeps whatever it held before.
	 */
	@Override
	public void connect(final Aesop$ActionComm comm) throws JSONException {
		String request = serializeRequest();
		String response = comm.post(this.actionName, request);
		this.response = deserializeResponse(response);
	}
}
