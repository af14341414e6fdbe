/*
 * Holds one live match's identifiers, teams, league, status, live bets and a live score record,
 * and converts them to and from org.json. fromJson fills the strings and the status directly,
 * builds one Aesop$BetLive for each array element and one Aesop$LiveScoreEvent, and fills each of
 * these with its own fromJson. toJson walks the same structure back, writing each nested object
 * into a fresh JSONObject.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$EventLive implements Serializable {
    public String matchCode;
    public String puId;
    public String matchDate;
    public String homeTeam;
    public String awayTeam;
    public String groupName;
    public String league;
    public String leagueDescription;
    /**
     * status defaults to 0 when the key is missing and is always written by toJson.
     */
    public int status;
        public ArrayList<Aesop$BetLive> bets;
    public Aesop$LiveScoreEvent liveScoreEvent;

    public void fromJson(JSONObject data) throws JSONException {
        if (!data.isNull("matchCode")) {
            matchCode = data.getString("matchCode");
        }
        if (!data.isNull("puId")) {
            puId = data.getString("puId");
        }
        if (!data.isNull("matchDate")) {
            matchDate = data.getString("matchDate");
        }
        if (!data.isNull("homeTeam")) {
            homeTeam = data.getString("homeTeam");
        }
        if (!data.isNull("awayTeam")) {
            awayTeam = data.getString("awayTeam");
        }
        if (!data.isNull("groupName")) {
            groupName = data.getString("groupName");
        }
        if (!data.isNull("league")) {
            league = data.getString("league");
        }
        if (!data.isNull("leagueDescription")) {
            leagueDescription = data.getString("leagueDescription");
        }
        if (!data.isNull("status")) {
            status = data.getInt("status");
        }
        // Each element of bets must be a JSON object; a non-object element makes getJSONObject
        // throw, and bets then holds only the items parsed before it.
        if (!data.isNull("bets")) {
            bets = new ArrayList<Aesop$BetLive>();
            JSONArray bets_array = data.getJSONArray("bets");
            for (int i = 0; i < bets_array.length(); i++) {
                Aesop$BetLive item = new Aesop$BetLive();
                item.fromJson(bets_array.getJSONObject(i));
                bets.add(item);
            }
        }
        // A fresh Aesop$LiveScoreEvent replaces any earlier one instead of being merged into it.
        if (!data.isNull("liveScoreEvent")) {
            liveScoreEvent = new Aesop$LiveScoreEvent();
            liveScoreEvent.fromJson(data.getJSONObject("liveScoreEvent"));
        }

    }

    /**
     * Strings and nested values are written only when non-null, so fields that were never set
     * produce no key.
     */
    public void toJson(JSONObject json) throws JSONException {
        if(matchCode != null) {
            json.put("matchCode", matchCode);
        }
        if(puId != null) {
            json.put("puId", puId);
        }
        if(matchDate != null) {
            json.put("matchDate", matchDate);
        }
        if(homeTeam != null) {
            json.put("homeTeam", homeTeam);
        }
        if(awayTeam != null) {
            json.put("awayTeam", awayTeam);
        }
        if(groupName != null) {
            json.put("groupName", groupName);
        }
        if(league != null) {
            json.put("league", league);
        }
        if(leagueDescription != null) {
            json.put("leagueDescription", leagueDescription);
        }
        json.put("status", status);
        if(bets != null) {
            JSONArray bets_array = new JSONArray();
            // Items go to array indexes 0 to size-1 in list order, so a list of two bets becomes a
            // two-element array in the same order.
            for (int i = 0; i < bets.size(); i++) { 
                JSONObject bet_object = new JSONObject();
                bets.get(i).toJson(bet_object);
                bets_array.put(i, bet_object);
            }
            json.put("bets", bets_array);
        }
        if(liveScoreEvent != null) {
            JSONObject liveScoreEvent_object = new JSONObject();
            liveScoreEvent.toJson(liveScoreEvent_object);
            json.put("liveScoreEvent", liveScoreEvent_object);
        }

    }

}
