/*
 * Runs one coupon cancel call. The caller fills the final request, connect serializes it to JSON
 * text, posts it with actionName through comm.post, and builds the response field from the
 * returned text.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$CancelIddaaCoupon extends Aesop$_Action {

	public final Aesop$CancelIddaaCouponActionRequest request = new Aesop$CancelIddaaCouponActionRequest();
	public Aesop$CancelIddaaCouponActionResponse response;

	public Aesop$CancelIddaaCoupon() {
		super("CancelIddaaCoupon");
	}

	private String serializeRequest() throws JSONException {
		JSONObject jsonRequest = new JSONObject();
		request.toJson(jsonRequest);
		return jsonRequest.toString();
	}

	private Aesop$CancelIddaaCouponActionResponse deserializeResponse(String response)
			throws JSONException {
		Aesop$CancelIddaaCouponActionResponse responseObject = new Aesop$CancelIddaaCouponActionResponse();
		responseObject.fromJson(new JSONObject(response));
		return responseObject;
	}

	/**
	 * The order is fixed: serialize, post, then parse. The response field is assigned only after
	 * parsing succeeds, so a JSONException leaves it unchanged.
	 */
	@Override
	public void connect(final Aesop$ActionComm comm) throws JSONException {
		String request = serializeRequest();
		String response = comm.post(this.actionName, request);
		this.response = deserializeResponse(response);
	}
}
