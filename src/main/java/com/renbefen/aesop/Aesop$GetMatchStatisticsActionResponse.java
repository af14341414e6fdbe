/*
 * Reply to the statistics action. It holds puId, two lists (comments and past matches) and two
 * nested objects (stats and smart info). fromJson and toJson handle the base fields first, then
 * each member in the same order. Each member is optional: it is read only when its key is present
 * and non-null, and written only when the field is non-null. Nested parsing is done by the member
 * types themselves.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetMatchStatisticsActionResponse extends Aesop$BaseActionResponse implements Serializable  {

	/**
	 * Every field below stays null when its key is absent. For example, {"puId":"x","stats":{}}
	 * leaves comments, pastMatches and smartInfo null.
	 */
	public String puId;
	public ArrayList<Aesop$MatchComment> comments;
	public ArrayList<Aesop$PreviousMatch> pastMatches;
	public Aesop$StatisticsParent stats;
	public Aesop$SmartStatisticsInfo smartInfo;
    
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		if (!json.isNull("puId")) {
			this.puId = json.getString("puId");
		}
		// Each element of the array must be a JSON object, or getJSONObject throws and the rest of
		// the reply is not read.
		if (!json.isNull("comments")) {
			this.comments = new ArrayList<Aesop$MatchComment>();
			JSONArray array_comments_0 = json.getJSONArray("comments");
			for(int i=0; i<array_comments_0.length(); i++) {
				Aesop$MatchComment comments_0 = new Aesop$MatchComment();
				comments_0.fromJson(array_comments_0.getJSONObject(i));
				this.comments.add(comments_0);
			}
		}
		if (!json.isNull("pastMatches")) {
			this.pastMatches = new ArrayList<Aesop$PreviousMatch>();
			JSONArray array_pastMatches_0 = json.getJSONArray("pastMatches");
			for(int i=0; i<array_pastMatches_0.length(); i++) {
				Aesop$PreviousMatch pastMatches_0 = new Aesop$PreviousMatch();
				pastMatches_0.fromJson(array_pastMatches_0.getJSONObject(i));
				this.pastMatches.add(pastMatches_0);
			}
		}
		// A new stats object is created only when the key holds a value. Its contents come from
		// the nested object's own fromJson.
		if (!json.isNull("stats")) {
			this.stats = new Aesop$StatisticsParent();
			this.stats.fromJson(json.getJSONObject("stats"));
		}
		if (!json.isNull("smartInfo")) {
			this.smartInfo = new Aesop$SmartStatisticsInfo();
			this.smartInfo.fromJson(json.getJSONObject("smartInfo"));
		}
	}
	
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		if(this.puId != null) {
			json.put("puId", this.puId);
		}
		// Null lists are left out, and empty lists become empty arrays. With the earlier example,
		// only puId and stats would be written back.
		if (this.comments != null) {
			JSONArray array_comments_0 = new JSONArray();
			for(int i=0; i<this.comments.size(); i++) {
				JSONObject array_comments_0_val = new JSONObject();
				this.comments.get(i).toJson(array_comments_0_val);
				array_comments_0.put(i, array_comments_0_val);
			}
			json.put("comments", array_comments_0);
		}
		if (this.pastMatches != null) {
			JSONArray array_pastMatches_0 = new JSONArray();
			for(int i=0; i<this.pastMatches.size(); i++) {
				JSONObject array_pastMatches_0_val = new JSONObject();
				this.pastMatches.get(i).toJson(array_pastMatches_0_val);
				array_pastMatches_0.put(i, array_pastMatches_0_val);
			}
			json.put("pastMatches", array_pastMatches_0);
		}
		// Each nested member is written into its own new JSONObject, which is then placed under
		// its key.
		if(this.stats != null) {
			JSONObject stats_0 = new JSONObject();
			this.stats.toJson(stats_0);
			json.put("stats", stats_0);
		}
		if(this.smartInfo != null) {
			JSONObject smartInfo_0 = new JSONObject();
			this.smartInfo.toJson(smartInfo_0);
			json.put("smartInfo", smartInfo_0);
		}
	}
}
