/*
 * Maps a selection, identified by puId, matchCode and betType, together with lists of odds,
 * handicaps and limits, to and from one JSON object. Each list element is handed to its own type's
 * fromJson or toJson on a fresh JSONObject. banko and tuyoverdi are primitive booleans, so they
 * are always written and read as false when absent. The scalar keys are read before the lists, so
 * a bad list element throws with the scalars already assigned.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BetSelection implements Serializable {

	public String puId;
	public String matchCode;
	public String betType;
	public boolean banko;
	public boolean tuyoverdi;
	public ArrayList<Aesop$BetOdd> odds;
	public ArrayList<Aesop$BetHandicap> handicaps;
	public ArrayList<Aesop$BetLimit> limits;
	
	public void fromJson(JSONObject object) throws JSONException {
		if(!object.isNull("puId")) {
			puId = object.getString("puId");
		}
		if(!object.isNull("matchCode")) {
			matchCode = object.getString("matchCode");
		}
		if(!object.isNull("betType")) {
			betType = object.getString("betType");
		}
		if(!object.isNull("banko")) {
			banko = object.getBoolean("banko");
		}
		if(!object.isNull("tuyoverdi")) {
			tuyoverdi = object.getBoolean("tuyoverdi");
		}
		// The odds, handicaps and limits lists follow the same rules as Aesop$BetLive.options. They
		// are read in this order, so a bad element in odds throws before handicaps and limits
		// are touched, and those keep their earlier values.
		if(!object.isNull("odds")) {
			// The list is replaced before the array is fetched, so if the key holds a non-array
			// value, getJSONArray throws and odds is left as a new empty list.
			odds = new ArrayList<Aesop$BetOdd>();
			JSONArray oddsArray = object.getJSONArray("odds");
			for(int f = 0; f < oddsArray.length(); f++) {
				Aesop$BetOdd odd = new Aesop$BetOdd();
				// Each element is parsed into a fresh Aesop$BetOdd, so fields missing from one
				// element never carry over from another.
				odd.fromJson(oddsArray.getJSONObject(f));
				odds.add(odd);
			}
		}
		if(!object.isNull("handicaps")) {
			handicaps = new ArrayList<Aesop$BetHandicap>();
			JSONArray handicapsArray = object.getJSONArray("handicaps");
			for(int f = 0; f < handicapsArray.length(); f++) {
				Aesop$BetHandicap handicap = new Aesop$BetHandicap();
				handicap.fromJson(handicapsArray.getJSONObject(f));
				handicaps.add(handicap);
			}
		}
		if(!object.isNull("limits")) {
			limits = new ArrayList<Aesop$BetLimit>();
			JSONArray limitsArray = object.getJSONArray("limits");
			for(int f = 0; f < limitsArray.length(); f++) {
				Aesop$BetLimit limit = new Aesop$BetLimit();
				limit.fromJson(limitsArray.getJSONObject(f));
				limits.add(limit);
			}
		}
	}

	public void toJson(JSONObject object) throws JSONException {
		if (puId != null) {
			object.put("puId", puId);
		}
		if (matchCode != null) {
			object.put("matchCode", matchCode);
		}
		if (betType != null) {
			object.put("betType", betType);
		}
		object.put("banko", banko);
		object.put("tuyoverdi", tuyoverdi);
		// A null list adds no key while an empty list writes an empty array, so null and empty
		// stay distinct after a round trip.
		if (odds != null) {
			JSONArray oddsArray = new JSONArray();
			for(int f = 0; f < odds.size(); f++) {
		    	JSONObject arrayObject = new JSONObject();
				odds.get(f).toJson(arrayObject);
				// Putting by index f fills the array in list order, so a list of 3 fills indexes
				// 0, 1 and 2.
				oddsArray.put(f, arrayObject);
			}
			object.put("odds", oddsArray);
		}
		if (handicaps != null) {
			JSONArray handicapsArray = new JSONArray();
			for(int f = 0; f < handicaps.size(); f++) {
		    	JSONObject arrayObject = new JSONObject();
				handicaps.get(f).toJson(arrayObject);
				handicapsArray.put(f, arrayObject);
			}
			object.put("handicaps", handicapsArray);
		}
		if (limits != null) {
			JSONArray limitsArray = new JSONArray();
			for(int f = 0; f < limits.size(); f++) {
		    	JSONObject arrayObject = new JSONObject();
				limits.get(f).toJson(arrayObject);
				limitsArray.put(f, arrayObject);
			}
			object.put("limits", limitsArray);
		}
	}

}
