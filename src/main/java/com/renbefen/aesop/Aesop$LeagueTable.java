/*
 * Holds one standings table: group name, tournament, season and stage (each an int id plus a
 * name), and a list of Aesop$LeagueTableRow entries. fromJson reads each key only when it is
 * present and non-null. toJson writes the names and the row list only when non-null, but always
 * writes the three ids. Each row is converted by its own fromJson or toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

	public class Aesop$LeagueTable implements Serializable {
		public String groupName;
		public int tournamentId;
		public String tournamentName;
		public int seasonId;
		public String seasonName;
		public int stageId;
		public String stageName;
		public ArrayList<Aesop$LeagueTableRow> table;

		public Aesop$LeagueTable() {}

		public void fromJson(JSONObject jsonObj) throws JSONException {
			if (!jsonObj.isNull("groupName")) {
				this.groupName = jsonObj.getString("groupName");
			}
			if (!jsonObj.isNull("tournamentId")) {
				this.tournamentId = jsonObj.getInt("tournamentId");
			}
			if (!jsonObj.isNull("tournamentName")) {
				this.tournamentName = jsonObj.getString("tournamentName");
			}
			if (!jsonObj.isNull("seasonId")) {
				this.seasonId = jsonObj.getInt("seasonId");
			}
			if (!jsonObj.isNull("seasonName")) {
				this.seasonName = jsonObj.getString("seasonName");
			}
			if (!jsonObj.isNull("stageId")) {
				this.stageId = jsonObj.getInt("stageId");
			}
			if (!jsonObj.isNull("stageName")) {
				this.stageName = jsonObj.getString("stageName");
			}
			// The row list is replaced by a new one in JSON array order, and an empty array gives
			// an empty list. An element that is not an object makes getJSONObject throw
			// JSONException, which stops the read.
			if (!jsonObj.isNull("table")) {
				this.table = new ArrayList<Aesop$LeagueTableRow>();
				JSONArray array = jsonObj.getJSONArray("table");
				for (int i = 0; i < array.length(); i++) {
					Aesop$LeagueTableRow obj = new Aesop$LeagueTableRow();
					obj.fromJson(array.getJSONObject(i));
					this.table.add(obj);
				}
			}
		}

		public void toJson(JSONObject jsonObj) throws JSONException {
			if (this.groupName != null) {
				jsonObj.put("groupName", this.groupName);
			}
			// tournamentId, seasonId and stageId are primitives, so each one is written as 0 when
			// it was never set instead of being left out.
			jsonObj.put("tournamentId", this.tournamentId);
			if (this.tournamentName != null) {
				jsonObj.put("tournamentName", this.tournamentName);
			}
			jsonObj.put("seasonId", this.seasonId);
			if (this.seasonName != null) {
				jsonObj.put("seasonName", this.seasonName);
			}
			jsonObj.put("stageId", this.stageId);
			if (this.stageName != null) {
				jsonObj.put("stageName", this.stageName);
			}
			if (this.table != null) {
				JSONArray array = new JSONArray();
				for (int i = 0; i < this.table.size(); i++) {
					JSONObject objJson = new JSONObject();
					Aesop$LeagueTableRow obj = this.table.get(i);
					obj.toJson(objJson);
					array.put(i, objJson);
				}
				jsonObj.put("table", array);
			}
		}
	}
