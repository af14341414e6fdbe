/*
 * Holds one event's data as public fields and converts it to and from org.json objects: fromJson
 * reads each key into the field of the same name, and toJson writes the fields back under those
 * keys. Nested values (handicap history, statistics, smart info, comments and past matches) are
 * handed to those types' own fromJson and toJson, so one call on an Aesop$Event builds or writes
 * the whole tree. Five fields (mbs, bets, popularBets, oddHistory, playableAtHmtm) stay raw
 * JSONObject values and are passed through without parsing. fromJson assigns only keys that are
 * present and non-null, so calling it again on a used instance merges the new data over the old
 * values.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$Event implements Serializable {
    public String stageId;
    /**
     * Stays null when the input had no groupNames key, and becomes an empty list when the key held
     * an empty array, so callers can tell the two cases apart.
     */
    public ArrayList<String> groupNames;
    public String drawNumber;
    public String puId;
    public String leagueCode;
    public String matchCode;
    /**
     * eventType and realEventType default to 0 when their keys are missing, and toJson always
     * writes them, so a missing key comes back as 0 after a round trip.
     */
    public int eventType;
    public int realEventType;
    public String totalScore;
    public String homeTeamName;
    public String awayTeamName;
    public String halfTimeHandikapHome;
    public String halfTimeHandikapAway;
    public String fullTimeHandikapHome;
    public String fullTimeHandikapAway;
    public Aesop$EventHandicapHistory eventHandicapHistory;
    /**
     * mbs, bets, popularBets, oddHistory and playableAtHmtm are read with getJSONObject, so each
     * of these keys must hold a JSON object; an array or string there makes fromJson throw.
     */
    public JSONObject mbs;
    public JSONObject bets;
    public JSONObject popularBets;
    public JSONObject oddHistory;
    public JSONObject playableAtHmtm;
    /**
     * The availability flags are read separately from the data they sit beside, and nothing here
     * links them, so isStatsAvailable can be true while stats is null, and the reverse.
     */
    public boolean isStatsAvailable;
    public Aesop$StatisticsParent stats;
    public boolean isCommentsAvailable;
        public ArrayList<Aesop$Comment> comments;
    public boolean isPastMatchesAvailable;
        public ArrayList<Aesop$PastMatch> pastMatches;
    public boolean isSmartInfoAvailable;
    public Aesop$SmartInfo smartInfo;
    public String tvBroadcast;
    public boolean bombOfDay;
    public boolean liveStream;
    public boolean streamStarted;
    public String duelHomeTeamMatch;
    public String duelHomeTeamMatchCode;
    public String duelAwayTeamMatch;
    public String duelAwayTeamMatchCode;
    public boolean isNeutralGround;
    public boolean isWithoutSpectators;

    /**
     * isNull is true both for a missing key and for an explicit JSON null, and in either case the
     * field keeps its current value. A key of the wrong type makes its getter throw JSONException
     * part way through, leaving the fields read before it already assigned.
     */
    public void fromJson(JSONObject data) throws JSONException {
        if (!data.isNull("stageId")) {
            stageId = data.getString("stageId");
        }
        // A present key replaces groupNames with a fresh list rather than appending to the old
        // one; strings are read by index, so the list keeps the array's order.
        if (!data.isNull("groupNames")) {
            groupNames = new ArrayList<String>();
            JSONArray groupNames_array = data.getJSONArray("groupNames");
            for (int i = 0; i < groupNames_array.length(); i++) {
                groupNames.add(groupNames_array.getString(i));
            }
        }
        if (!data.isNull("drawNumber")) {
            drawNumber = data.getString("drawNumber");
        }
        if (!data.isNull("puId")) {
            puId = data.getString("puId");
        }
        if (!data.isNull("leagueCode")) {
            leagueCode = data.getString("leagueCode");
        }
        if (!data.isNull("matchCode")) {
            matchCode = data.getString("matchCode");
        }
        if (!data.isNull("eventType")) {
            eventType = data.getInt("eventType");
        }
        if (!data.isNull("realEventType")) {
            realEventType = data.getInt("realEventType");
        }
        if (!data.isNull("totalScore")) {
            totalScore = data.getString("totalScore");
        }
        if (!data.isNull("homeTeamName")) {
            homeTeamName = data.getString("homeTeamName");
        }
        if (!data.isNull("awayTeamName")) {
            awayTeamName = data.getString("awayTeamName");
        }
        if (!data.isNull("halfTimeHandikapHome")) {
            halfTimeHandikapHome = data.getString("halfTimeHandikapHome");
        }
        if (!data.isNull("halfTimeHandikapAway")) {
            halfTimeHandikapAway = data.getString("halfTimeHandikapAway");
        }
        if (!data.isNull("fullTimeHandikapHome")) {
            fullTimeHandikapHome = data.getString("fullTimeHandikapHome");
        }
        if (!data.isNull("fullTimeHandikapAway")) {
            fullTimeHandikapAway = data.getString("fullTimeHandikapAway");
        }
        // A new Aesop$EventHandicapHistory is created for each call, so history from an earlier
        // parse is replaced, not merged.
        if (!data.isNull("eventHandicapHistory")) {
            eventHandicapHistory = new Aesop$EventHandicapHistory();
            eventHandicapHistory.fromJson(data.getJSONObject("eventHandicapHistory"));
        }
        if (!data.isNull("mbs")) {
            mbs = data.getJSONObject("mbs");
        }
        if (!data.isNull("bets")) {
            bets = data.getJSONObject("bets");
        }
        if (!data.isNull("popularBets")) {
            popularBets = data.getJSONObject("popularBets");
        }
        if (!data.isNull("oddHistory")) {
            oddHistory = data.getJSONObject("oddHistory");
        }
        if (!data.isNull("playableAtHmtm")) {
            playableAtHmtm = data.getJSONObject("playableAtHmtm");
        }
        if (!data.isNull("isStatsAvailable")) {
            isStatsAvailable = data.getBoolean("isStatsAvailable");
        }
        // stats, like the other nested values, is parsed by its own class; an exception thrown
        // there ends this method before the later keys are read.
        if (!data.isNull("stats")) {
            stats = new Aesop$StatisticsParent();
            stats.fromJson(data.getJSONObject("stats"));
        }
        if (!data.isNull("isCommentsAvailable")) {
            isCommentsAvailable = data.getBoolean("isCommentsAvailable");
        }
        // Every element of comments must be a JSON object; a non-object element makes
        // getJSONObject throw, and comments then holds only the items parsed before it.
        if (!data.isNull("comments")) {
            comments = new ArrayList<Aesop$Comment>();
            JSONArray comments_array = data.getJSONArray("comments");
            for (int i = 0; i < comments_array.length(); i++) {
                Aesop$Comment item = new Aesop$Comment();
                item.fromJson(comments_array.getJSONObject(i));
                comments.add(item);
            }
        }
        if (!data.isNull("isPastMatchesAvailable")) {
            isPastMatchesAvailable = data.getBoolean("isPastMatchesAvailable");
        }
        // pastMatches follows the same pattern as comments: a fresh list, one new Aesop$PastMatch
        // per element, added in array order.
        if (!data.isNull("pastMatches")) {
            pastMatches = new ArrayList<Aesop$PastMatch>();
            JSONArray pastMatches_array = data.getJSONArray("pastMatches");
            for (int i = 0; i < pastMatches_array.length(); i++) {
                Aesop$PastMatch item = new Aesop$PastMatch();
                item.fromJson(pastMatches_array.getJSONObject(i));
                pastMatches.add(item);
            }
        }
        if (!data.isNull("isSmartInfoAvailable")) {
            isSmartInfoAvailable = data.getBoolean("isSmartInfoAvailable");
        }
        if (!data.isNull("smartInfo")) {
            smartInfo = new Aesop$SmartInfo();
            smartInfo.fromJson(data.getJSONObject("smartInfo"));
        }
        if (!data.isNull("tvBroadcast")) {
            tvBroadcast = data.getString("tvBroadcast");
        }
        if (!data.isNull("bombOfDay")) {
            bombOfDay = data.getBoolean("bombOfDay");
        }
        if (!data.isNull("liveStream")) {
            liveStream = data.getBoolean("liveStream");
        }
        if (!data.isNull("streamStarted")) {
            streamStarted = data.getBoolean("streamStarted");
        }
        if (!data.isNull("duelHomeTeamMatch")) {
            duelHomeTeamMatch = data.getString("duelHomeTeamMatch");
        }
        if (!data.isNull("duelHomeTeamMatchCode")) {
            duelHomeTeamMatchCode = data.getString("duelHomeTeamMatchCode");
        }
        if (!data.isNull("duelAwayTeamMatch")) {
            duelAwayTeamMatch = data.getString("duelAwayTeamMatch");
        }
        if (!data.isNull("duelAwayTeamMatchCode")) {
            duelAwayTeamMatchCode = data.getString("duelAwayTeamMatchCode");
        }
        if (!data.isNull("isNeutralGround")) {
            isNeutralGround = data.getBoolean("isNeutralGround");
        }
        if (!data.isNull("isWithoutSpectators")) {
            isWithoutSpectators = data.getBoolean("isWithoutSpectators");
        }

    }

    /**
     * Writes into the caller's JSONObject instead of returning a new one, so a caller can add
     * these keys beside its own; a key already present under the same name is overwritten.
     */
    public void toJson(JSONObject json) throws JSONException {
        // String, list and nested fields are written only when non-null, so a key that was absent
        // on input stays absent on output.
        if(stageId != null) {
            json.put("stageId", stageId);
        }
        if(groupNames != null) {
            JSONArray groupNames_array = new JSONArray();
            // put(i, value) with i running from 0 fills the array in list order; for example the
            // list ["A", "B"] becomes an array with "A" at index 0 and "B" at index 1.
            for (int i = 0; i < groupNames.size(); i++) { 
                groupNames_array.put(i, groupNames.get(i));
            }
            json.put("groupNames", groupNames_array);
        }
        if(drawNumber != null) {
            json.put("drawNumber", drawNumber);
        }
        if(puId != null) {
            json.put("puId", puId);
        }
        if(leagueCode != null) {
            json.put("leagueCode", leagueCode);
        }
        if(matchCode != null) {
            json.put("matchCode", matchCode);
        }
        json.put("eventType", eventType);
        json.put("realEventType", realEventType);
        if(totalScore != null) {
            json.put("totalScore", totalScore);
        }
        if(homeTeamName != null) {
            json.put("homeTeamName", homeTeamName);
        }
        if(awayTeamName != null) {
            json.put("awayTeamName", awayTeamName);
        }
        if(halfTimeHandikapHome != null) {
            json.put("halfTimeHandikapHome", halfTimeHandikapHome);
        }
        if(halfTimeHandikapAway != null) {
            json.put("halfTimeHandikapAway", halfTimeHandikapAway);
        }
        if(fullTimeHandikapHome != null) {
            json.put("fullTimeHandikapHome", fullTimeHandikapHome);
        }
        if(fullTimeHandikapAway != null) {
            json.put("fullTimeHandikapAway", fullTimeHandikapAway);
        }
        // Each nested value is written into its own new JSONObject, which is then stored under its
        // key.
        if(eventHandicapHistory != null) {
            JSONObject eventHandicapHistory_object = new JSONObject();
            eventHandicapHistory.toJson(eventHandicapHistory_object);
            json.put("eventHandicapHistory", eventHandicapHistory_object);
        }
        // These five are written without a null check; org.json's put removes the key when given
        // null, so a null field also ends up with no key.
        json.put("mbs", mbs);
        json.put("bets", bets);
        json.put("popularBets", popularBets);
        json.put("oddHistory", oddHistory);
        json.put("playableAtHmtm", playableAtHmtm);
        // Booleans and ints are always written, so a flag that was missing on input appears as
        // false in the output.
        json.put("isStatsAvailable", isStatsAvailable);
        if(stats != null) {
            JSONObject stats_object = new JSONObject();
            stats.toJson(stats_object);
            json.put("stats", stats_object);
        }
        json.put("isCommentsAvailable", isCommentsAvailable);
        if(comments != null) {
            JSONArray comments_array = new JSONArray();
            for (int i = 0; i < comments.size(); i++) { 
                // Each comment gets its own JSONObject, so the array elements never share an
                // object.
                JSONObject comment_object = new JSONObject();
                comments.get(i).toJson(comment_object);
                comments_array.put(i, comment_object);
            }
            json.put("comments", comments_array);
        }
        json.put("isPastMatchesAvailable", isPastMatchesAvailable);
        if(pastMatches != null) {
            JSONArray pastMatches_array = new JSONArray();
            for (int i = 0; i < pastMatches.size(); i++) { 
                JSONObject pastMatche_object = new JSONObject();
                pastMatches.get(i).toJson(pastMatche_object);
                pastMatches_array.put(i, pastMatche_object);
            }
            json.put("pastMatches", pastMatches_array);
        }
        json.put("isSmartInfoAvailable", isSmartInfoAvailable);
        if(smartInfo != null) {
            JSONObject smartInfo_object = new JSONObject();
            smartInfo.toJson(smartInfo_object);
            json.put("smartInfo", smartInfo_object);
        }
        if(tvBroadcast != null) {
            json.put("tvBroadcast", tvBroadcast);
        }
        // bombOfDay, liveStream and streamStarted are primitives and are written even when false.
        json.put("bombOfDay", bombOfDay);
        json.put("liveStream", liveStream);
        json.put("streamStarted", streamStarted);
        if(duelHomeTeamMatch != null) {
            json.put("duelHomeTeamMatch", duelHomeTeamMatch);
        }
        if(duelHomeTeamMatchCode != null) {
            json.put("duelHomeTeamMatchCode", duelHomeTeamMatchCode);
        }
        if(duelAwayTeamMatch != null) {
            json.put("duelAwayTeamMatch", duelAwayTeamMatch);
        }
        if(duelAwayTeamMatchCode != null) {
            json.put("duelAwayTeamMatchCode", duelAwayTeamMatchCode);
        }
        json.put("isNeutralGround", isNeutralGround);
        json.put("isWithoutSpectators", isWithoutSpectators);

    }

}
