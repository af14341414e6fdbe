/*
 * Runs another coupon cancel call. The caller fills the final request, and connect serializes it,
 * posts it with actionName through comm.post, and parses the reply text into a newly built
 * response object.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$CancelSporTotoCoupon extends Aesop$_Action {

	public final Aesop$CancelSporTotoCouponActionRequest request = new Aesop$CancelSporTotoCouponActionRequest();
	public Aesop$CancelSporTotoCouponActionResponse response;

	public Aesop$CancelSporTotoCoupon() {
		super("CancelSporTotoCoupon");
	}

	private String serializeRequest() throws JSONException {
		JSONObject jsonRequest = new JSONObject();
		request.toJson(jsonRequest);
		return jsonRequest.toString();
	}

	private Aesop$CancelSporTotoCouponActionResponse deserializeResponse(
			String response) throws JSONException {
		Aesop$CancelSporTotoCouponActionResponse responseObject = new Aesop$CancelSporTotoCouponActionResponse();
		responseObject.fromJson(new JSONObject(response));
		return responseObject;
	}

	/**
	 * This call blocks on comm.post before parsing. The response field is replaced only after a
	 * successful parse, so a failure leaves its earlier value, null before the first success.
	 */
	@Override
	public void connect(final Aesop$ActionComm comm) throws JSONException {
		String request = serializeRequest();
		String response = comm.post(this.actionName, request);
		this.response = deserializeResponse(response);
	}
}
