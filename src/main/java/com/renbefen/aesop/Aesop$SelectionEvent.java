/*
 * Event of a selection: numeric ids and type, a special flag, team names and an optional nested
 * score that Aesop$SelectionEventScore handles.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$SelectionEvent implements Serializable {

    /**
     * The four primitives stay at 0 or false when their keys are absent, and toJson always writes
     * them, so an unset eventId is sent as 0.
     */
    public long eventId;
    public int code;
    public int eventType;
    public boolean special;
    public String homeTeam;
    public String awayTeam;
    public Aesop$SelectionEventScore score;

    public void fromJson(JSONObject jo) throws JSONException {
        if (!jo.isNull("eventId")) {
            // getLong and getInt accept numbers or numeric strings. Any other value throws
            // JSONException, and parsing stops at that key.
            eventId = jo.getLong("eventId");
        }
        if (!jo.isNull("code")) {
            code = jo.getInt("code");
        }
        if (!jo.isNull("eventType")) {
            eventType = jo.getInt("eventType");
        }
        if (!jo.isNull("special")) {
            special = jo.getBoolean("special");
        }
        if (!jo.isNull("homeTeam")) {
            homeTeam = jo.getString("homeTeam");
        }
        if (!jo.isNull("awayTeam")) {
            awayTeam = jo.getString("awayTeam");
        }
        if (!jo.isNull("score")) {
            score = new Aesop$SelectionEventScore();
            score.fromJson(jo.getJSONObject("score"));
        }
    }

    public void toJson(JSONObject jo) throws JSONException {
        jo.put("eventId", eventId);
        jo.put("code", code);
        jo.put("eventType", eventType);
        jo.put("special", special);
        if (homeTeam != null) {
            jo.put("homeTeam", homeTeam);
        }
        if (awayTeam != null) {
            jo.put("awayTeam", awayTeam);
        }
        // The score is written as a nested object, and only when one was parsed or set.
        if (score != null) {
            JSONObject scoreJson = new JSONObject();
            score.toJson(scoreJson);
            jo.put("score", scoreJson);
        }
    }
}
