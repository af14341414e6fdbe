/*
 * Performs the GetCampaignList call: connect serializes request to JSON text, posts it under the
 * inherited actionName through comm, and parses the returned text into a newly built response. Set
 * request fields first and read response only after connect returns; a failed post or parse leaves
 * response unchanged.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetCampaignList extends Aesop$_Action {

	public final Aesop$GetCampaignListActionRequest request = new Aesop$GetCampaignListActionRequest();
	public Aesop$GetCampaignListActionResponse response;
	public Aesop$GetCampaignList() {
		super("GetCampaignList");
	}
	
	private String serializeRequest() throws JSONException {
		JSONObject jO = new JSONObject();
		this.request.toJson(jO);
		return jO.toString();
	}
	
	private Aesop$GetCampaignListActionResponse deserializeResponse(String string) throws JSONException {
		Aesop$GetCampaignListActionResponse abstractionClass = new Aesop$GetCampaignListActionResponse();
		abstractionClass.fromJson(new JSONObject(string));
		return abstractionClass;
	}
	
	public void connect(Aesop$ActionComm comm) throws JSONException {
		String string = this.serializeRequest();
		string = comm.post(this.actionName, string);
		this.response = this.deserializeResponse(string);
	}
}
