/*
 * Carries client and device details (ids, versions, model, size, density, API level and three
 * keys) for the HelloServer call, and maps them to and from JSON after the base request's own
 * fields. String fields are read only when present and written only when non-null, while the two
 * int fields are always written.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

	public class Aesop$HelloServerActionRequest extends Aesop$BaseActionRequest implements Serializable {
		public String clientId;
		public String celciusId;
		public String deviceType;
		public String appVersion;
		public String deviceModel;
		public String systemVersion;
		public int size;
		public String density;
		public int apiLevel;
		public String langKey;
		public String groupKey;
		public String spaceKey;

		public Aesop$HelloServerActionRequest() {}

		/**
		 * Each key is read only when it exists and is not JSON null; otherwise the field keeps its
		 * current value, which on a new object is null for strings and 0 for ints. getInt throws
		 * JSONException when the value can't be read as a number.
		 */
		public void fromJson(JSONObject jsonObj) throws JSONException {
			super.fromJson(jsonObj);
			if (!jsonObj.isNull("clientId")) {
				this.clientId = jsonObj.getString("clientId");
			}
			if (!jsonObj.isNull("celciusId")) {
				this.celciusId = jsonObj.getString("celciusId");
			}
			if (!jsonObj.isNull("deviceType")) {
				this.deviceType = jsonObj.getString("deviceType");
			}
			if (!jsonObj.isNull("appVersion")) {
				this.appVersion = jsonObj.getString("appVersion");
			}
			if (!jsonObj.isNull("deviceModel")) {
				this.deviceModel = jsonObj.getString("deviceModel");
			}
			if (!jsonObj.isNull("systemVersion")) {
				this.systemVersion = jsonObj.getString("systemVersion");
			}
			if (!jsonObj.isNull("size")) {
				this.size = jsonObj.getInt("size");
			}
			if (!jsonObj.isNull("density")) {
				this.density = jsonObj.getString("density");
			}
			if (!jsonObj.isNull("apiLevel")) {
				this.apiLevel = jsonObj.getInt("apiLevel");
			}
			if (!jsonObj.isNull("langKey")) {
				this.langKey = jsonObj.getString("langKey");
			}
			if (!jsonObj.isNull("groupKey")) {
				this.groupKey = jsonObj.getString("groupKey");
			}
			if (!jsonObj.isNull("spaceKey")) {
				this.spaceKey = jsonObj.getString("spaceKey");
			}
		}

		public void toJson(JSONObject jsonObj) throws JSONException {
			super.toJson(jsonObj);
			if (this.clientId != null) {
				jsonObj.put("clientId", this.clientId);
			}
			if (this.celciusId != null) {
				jsonObj.put("celciusId", this.celciusId);
			}
			if (this.deviceType != null) {
				jsonObj.put("deviceType", this.deviceType);
			}
			if (this.appVersion != null) {
				jsonObj.put("appVersion", this.appVersion);
			}
			if (this.deviceModel != null) {
				jsonObj.put("deviceModel", this.deviceModel);
			}
			if (this.systemVersion != null) {
				jsonObj.put("systemVersion", this.systemVersion);
			}
			// size is an int, so it is always written; a request where it was never set sends 0
			// instead of leaving the key out.
			jsonObj.put("size", this.size);
			if (this.density != null) {
				jsonObj.put("density", this.density);
			}
			// Like size, apiLevel defaults to 0, and that 0 is sent.
			jsonObj.put("apiLevel", this.apiLevel);
			if (this.langKey != null) {
				jsonObj.put("langKey", this.langKey);
			}
			if (this.groupKey != null) {
				jsonObj.put("groupKey", this.groupKey);
			}
			if (this.spaceKey != null) {
				jsonObj.put("spaceKey", this.spaceKey);
			}
		}
	}
