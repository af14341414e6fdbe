/*
 * Performs the GetCampaignSubscriptionState call: connect serializes request, with its campaignId,
 * to JSON text, posts it under the inherited actionName through comm, and parses the reply into a
 * new response. Set request.campaignId before connect, since a null id is left out of the body;
 * response stays null until a call completes.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetCampaignSubscriptionState extends Aesop$_Action {

	public final Aesop$GetCampaignSubscriptionStateActionRequest request = new Aesop$GetCampaignSubscriptionStateActionRequest();
	public Aesop$GetCampaignSubscriptionStateActionResponse response;
	public Aesop$GetCampaignSubscriptionState() {
		super("GetCampaignSubscriptionState");
	}
	
	private String serializeRequest() throws JSONException {
		JSONObject jO = new JSONObject();
		this.request.toJson(jO);
		return jO.toString();
	}
	
	private Aesop$GetCampaignSubscriptionStateActionResponse deserializeResponse(String string) throws JSONException {
		Aesop$GetCampaignSubscriptionStateActionResponse abstractionClass = new Aesop$GetCampaignSubscriptionStateActionResponse();
		abstractionClass.fromJson(new JSONObject(string));
		return abstractionClass;
	}
	
	public void connect(Aesop$ActionComm comm) throws JSONException {
		String string = this.serializeRequest();
		string = comm.post(this.actionName, string);
		this.response = this.deserializeResponse(string);
	}
}
