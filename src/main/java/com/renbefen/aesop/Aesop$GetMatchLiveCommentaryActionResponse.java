/*
 * Reply to the live commentary action: it echoes puId and holds a list of commentary entries. Base
 * fields come first in both directions, then puId, then the array, with each element read or
 * written by its own object.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetMatchLiveCommentaryActionResponse extends Aesop$BaseActionResponse implements Serializable  {

	public String puId;
	public ArrayList<Aesop$LiveMatchCommentary> commentaries;
    
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		// Absent or null keys leave fields unchanged. On a fresh object, as created in
		// deserializeResponse, that means null.
		if (!json.isNull("puId")) {
			this.puId = json.getString("puId");
		}
		// An empty array gives an empty list, not null. A non-object element makes getJSONObject
		// throw, which aborts the whole parse.
		if (!json.isNull("commentaries")) {
			this.commentaries = new ArrayList<Aesop$LiveMatchCommentary>();
			JSONArray array_commentaries_0 = json.getJSONArray("commentaries");
			for(int i=0; i<array_commentaries_0.length(); i++) {
				Aesop$LiveMatchCommentary commentaries_0 = new Aesop$LiveMatchCommentary();
				commentaries_0.fromJson(array_commentaries_0.getJSONObject(i));
				this.commentaries.add(commentaries_0);
			}
		}
	}
	
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		if(this.puId != null) {
			json.put("puId", this.puId);
		}
		// A null list leaves out the "commentaries" key. A null entry inside the list would throw
		// when its toJson is called.
		if (this.commentaries != null) {
			JSONArray array_commentaries_0 = new JSONArray();
			for(int i=0; i<this.commentaries.size(); i++) {
				JSONObject array_commentaries_0_val = new JSONObject();
				this.commentaries.get(i).toJson(array_commentaries_0_val);
				array_commentaries_0.put(i, array_commentaries_0_val);
			}
			json.put("commentaries", array_commentaries_0);
		}
	}
}
