/*
 * Holds the HelloServer reply: a session id, popup text with two pairs of button title and action,
 * a client version, flags, banner data and a set of coupon minimum and maximum limits. fromJson
 * and toJson each run the base response first, then map every field by its own key. Strings and
 * lists are read only when present and written only when non-null, while booleans and ints are
 * always written. Banner objects go through Aesop$Banner's own fromJson and toJson, while
 * bannerUrls is a flat list of strings.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

	public class Aesop$HelloServerActionResponse extends Aesop$BaseActionResponse implements Serializable {
		public String sessionId;
		public boolean isPopup;
		public String popupTitle;
		public String popupText;
		public String button1Title;
		public String button1Action;
		public String button2Title;
		public String button2Action;
		public String currentClientVersion;
		public boolean tuyoverdiEnabled;
		public String tuyoverdiWarningMessage;
		public boolean checkGeoRestriction;
		public ArrayList<String> bannerUrls;
		public ArrayList<Aesop$Banner> banners;
		public int maxRegistrationYear;
		public int multipleCouponMinimum;
		public int multipleCouponMaximum;
		public int newMultipleCouponMinimum;
		public int newMultipleCouponMaximum;
		public int multipleCouponMinimumCount;
		public int multipleCouponMaximumCount;
		public int specialMultipleCouponMaximumCount;

		public Aesop$HelloServerActionResponse() {}

		/**
		 * A missing or JSON-null key leaves its field as it was, so when the server leaves a key
		 * out, a new object reads false for booleans and 0 for ints. The limits are stored exactly
		 * as given, with no check that each minimum is below its maximum.
		 */
		public void fromJson(JSONObject jsonObj) throws JSONException {
			super.fromJson(jsonObj);
			if (!jsonObj.isNull("sessionId")) {
				this.sessionId = jsonObj.getString("sessionId");
			}
			if (!jsonObj.isNull("isPopup")) {
				this.isPopup = jsonObj.getBoolean("isPopup");
			}
			if (!jsonObj.isNull("popupTitle")) {
				this.popupTitle = jsonObj.getString("popupTitle");
			}
			if (!jsonObj.isNull("popupText")) {
				this.popupText = jsonObj.getString("popupText");
			}
			if (!jsonObj.isNull("button1Title")) {
				this.button1Title = jsonObj.getString("button1Title");
			}
			if (!jsonObj.isNull("button1Action")) {
				this.button1Action = jsonObj.getString("button1Action");
			}
			if (!jsonObj.isNull("button2Title")) {
				this.button2Title = jsonObj.getString("button2Title");
			}
			if (!jsonObj.isNull("button2Action")) {
				this.button2Action = jsonObj.getString("button2Action");
			}
			if (!jsonObj.isNull("currentClientVersion")) {
				this.currentClientVersion = jsonObj.getString("currentClientVersion");
			}
			if (!jsonObj.isNull("tuyoverdiEnabled")) {
				this.tuyoverdiEnabled = jsonObj.getBoolean("tuyoverdiEnabled");
			}
			if (!jsonObj.isNull("tuyoverdiWarningMessage")) {
				this.tuyoverdiWarningMessage = jsonObj.getString("tuyoverdiWarningMessage");
			}
			if (!jsonObj.isNull("checkGeoRestriction")) {
				this.checkGeoRestriction = jsonObj.getBoolean("checkGeoRestriction");
			}
			// Each array element is read with getString, so the list keeps the server's order; an
			// empty array gives an empty list rather than null.
			if (!jsonObj.isNull("bannerUrls")) {
				this.bannerUrls = new ArrayList<String>();
				JSONArray array = jsonObj.getJSONArray("bannerUrls");
				for (int i = 0; i < array.length(); i++) {
					this.bannerUrls.add(array.getString(i));
				}
			}
			// Each banner object is parsed into a new Aesop$Banner in array order. An element that
			// is not an object makes getJSONObject throw JSONException, which ends fromJson and
			// leaves the later fields unread.
			if (!jsonObj.isNull("banners")) {
				this.banners = new ArrayList<Aesop$Banner>();
				JSONArray array = jsonObj.getJSONArray("banners");
				for (int i = 0; i < array.length(); i++) {
					Aesop$Banner obj = new Aesop$Banner();
					obj.fromJson(array.getJSONObject(i));
					this.banners.add(obj);
				}
			}
			if (!jsonObj.isNull("maxRegistrationYear")) {
				this.maxRegistrationYear = jsonObj.getInt("maxRegistrationYear");
			}
			if (!jsonObj.isNull("multipleCouponMinimum")) {
				this.multipleCouponMinimum = jsonObj.getInt("multipleCouponMinimum");
			}
			if (!jsonObj.isNull("multipleCouponMaximum")) {
				this.multipleCouponMaximum = jsonObj.getInt("multipleCouponMaximum");
			}
			if (!jsonObj.isNull("newMultipleCouponMinimum")) {
				this.newMultipleCouponMinimum = jsonObj.getInt("newMultipleCouponMinimum");
			}
			if (!jsonObj.isNull("newMultipleCouponMaximum")) {
				this.newMultipleCouponMaximum = jsonObj.getInt("newMultipleCouponMaximum");
			}
			if (!jsonObj.isNull("multipleCouponMinimumCount")) {
				this.multipleCouponMinimumCount = jsonObj.getInt("multipleCouponMinimumCount");
			}
			if (!jsonObj.isNull("multipleCouponMaximumCount")) {
				this.multipleCouponMaximumCount = jsonObj.getInt("multipleCouponMaximumCount");
			}
			if (!jsonObj.isNull("specialMultipleCouponMaximumCount")) {
				this.specialMultipleCouponMaximumCount = jsonObj.getInt("specialMultipleCouponMaximumCount");
			}
		}

		public void toJson(JSONObject jsonObj) throws JSONException {
			super.toJson(jsonObj);
			if (this.sessionId != null) {
				jsonObj.put("sessionId", this.sessionId);
			}
			// isPopup is a primitive, so false is written even if the server never sent it; the
			// same holds for tuyoverdiEnabled and checkGeoRestriction below.
			jsonObj.put("isPopup", this.isPopup);
			if (this.popupTitle != null) {
				jsonObj.put("popupTitle", this.popupTitle);
			}
			if (this.popupText != null) {
				jsonObj.put("popupText", this.popupText);
			}
			if (this.button1Title != null) {
				jsonObj.put("button1Title", this.button1Title);
			}
			if (this.button1Action != null) {
				jsonObj.put("button1Action", this.button1Action);
			}
			if (this.button2Title != null) {
				jsonObj.put("button2Title", this.button2Title);
			}
			if (this.button2Action != null) {
				jsonObj.put("button2Action", this.button2Action);
			}
			if (this.currentClientVersion != null) {
				jsonObj.put("currentClientVersion", this.currentClientVersion);
			}
			jsonObj.put("tuyoverdiEnabled", this.tuyoverdiEnabled);
			if (this.tuyoverdiWarningMessage != null) {
				jsonObj.put("tuyoverdiWarningMessage", this.tuyoverdiWarningMessage);
			}
			jsonObj.put("checkGeoRestriction", this.checkGeoRestriction);
			// Because i counts up from 0, putting by index fills the JSON array in list order, the
			// same as appending.
			if (this.bannerUrls != null) {
				JSONArray array = new JSONArray();
				for (int i = 0; i < this.bannerUrls.size(); i++) {
					array.put(i, this.bannerUrls.get(i));
				}
				jsonObj.put("bannerUrls", array);
			}
			// Each banner writes into its own new JSONObject, so nested fields never mix between
			// elements.
			if (this.banners != null) {
				JSONArray array = new JSONArray();
				for (int i = 0; i < this.banners.size(); i++) {
					JSONObject objJson = new JSONObject();
					Aesop$Banner obj = this.banners.get(i);
					obj.toJson(objJson);
					array.put(i, objJson);
				}
				jsonObj.put("banners", array);
			}
			// All eight int limits are always written, so a response built from JSON that lacked
			// them writes them out as 0; for example, an absent multipleCouponMaximum comes back
			// out as "multipleCouponMaximum": 0.
			jsonObj.put("maxRegistrationYear", this.maxRegistrationYear);
			jsonObj.put("multipleCouponMinimum", this.multipleCouponMinimum);
			jsonObj.put("multipleCouponMaximum", this.multipleCouponMaximum);
			jsonObj.put("newMultipleCouponMinimum", this.newMultipleCouponMinimum);
			jsonObj.put("newMultipleCouponMaximum", this.newMultipleCouponMaximum);
			jsonObj.put("multipleCouponMinimumCount", this.multipleCouponMinimumCount);
			jsonObj.put("multipleCouponMaximumCount", this.multipleCouponMaximumCount);
			jsonObj.put("specialMultipleCouponMaximumCount", this.specialMultipleCouponMaximumCount);
		}
	}
