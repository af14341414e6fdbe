/*
 * Holds an event's handicap and total-score history strings plus a switched flag, and copies them
 * to and from an org.json object. Aesop$Event nests it under its eventHandicapHistory key, and key
 * names match the field names in both directions.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$EventHandicapHistory implements Serializable {
    public String halfTimeHandicapHomeHistory;
    public String halfTimeHandicapAwayHistory;
    public String fullTimeHandicapHomeHistory;
    public String fullTimeHandicapAwayHistory;
    public String totalScoreHistory;
    public boolean handicapSwitched;

    /**
     * A missing or null key leaves its field as it was, so on the new instance that Aesop$Event
     * creates, the strings stay null and handicapSwitched stays false.
     */
    public void fromJson(JSONObject data) throws JSONException {
        if (!data.isNull("halfTimeHandicapHomeHistory")) {
            halfTimeHandicapHomeHistory = data.getString("halfTimeHandicapHomeHistory");
        }
        if (!data.isNull("halfTimeHandicapAwayHistory")) {
            halfTimeHandicapAwayHistory = data.getString("halfTimeHandicapAwayHistory");
        }
        if (!data.isNull("fullTimeHandicapHomeHistory")) {
            fullTimeHandicapHomeHistory = data.getString("fullTimeHandicapHomeHistory");
        }
        if (!data.isNull("fullTimeHandicapAwayHistory")) {
            fullTimeHandicapAwayHistory = data.getString("fullTimeHandicapAwayHistory");
        }
        if (!data.isNull("totalScoreHistory")) {
            totalScoreHistory = data.getString("totalScoreHistory");
        }
        if (!data.isNull("handicapSwitched")) {
            handicapSwitched = data.getBoolean("handicapSwitched");
        }

    }

    /**
     * Strings are written only when non-null, so a key absent on input stays absent on output.
     */
    public void toJson(JSONObject json) throws JSONException {
        if(halfTimeHandicapHomeHistory != null) {
            json.put("halfTimeHandicapHomeHistory", halfTimeHandicapHomeHistory);
        }
        if(halfTimeHandicapAwayHistory != null) {
            json.put("halfTimeHandicapAwayHistory", halfTimeHandicapAwayHistory);
        }
        if(fullTimeHandicapHomeHistory != null) {
            json.put("fullTimeHandicapHomeHistory", fullTimeHandicapHomeHistory);
        }
        if(fullTimeHandicapAwayHistory != null) {
            json.put("fullTimeHandicapAwayHistory", fullTimeHandicapAwayHistory);
        }
        if(totalScoreHistory != null) {
            json.put("totalScoreHistory", totalScoreHistory);
        }
        // handicapSwitched is a primitive and is always written, so an input without it comes back
        // as false.
        json.put("handicapSwitched", handicapSwitched);

    }

}
