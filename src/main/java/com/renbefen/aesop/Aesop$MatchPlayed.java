package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$MatchPlayed implements Serializable {

    public String tournamentName;
    public String date;
    public String homeTeamName;
    public String awayTeamName;
    public int homeScore;
    public int awayScore;

    public void fromJson(JSONObject jo) throws JSONException {
        if (!jo.isNull("tournamentName")) {
            tournamentName = jo.getString("tournamentName");
        }
        if (!jo.isNull("date")) {
            date = jo.getString("date");
        }
        if (!jo.isNull("homeTeamName")) {
            homeTeamName = jo.getString("homeTeamName");
        }
        if (!jo.isNull("awayTeamName")) {
            awayTeamName = jo.getString("awayTeamName");
        }
        if (!jo.isNull("homeScore")) {
            homeScore = jo.getInt("homeScore");
        }
        if (!jo.isNull("awayScore")) {
            awayScore = jo.getInt("awayScore");
        }
    }

    public void toJson(JSONObject jo) throws JSONException {
        if (tournamentName != null) {
            jo.put("tournamentName", tournamentName);
        }
        if (date != null) {
            jo.put("date", date);
        }
        if (homeTeamName != null) {
            jo.put("homeTeamName", homeTeamName);
        }
        if (awayTeamName != null) {
            jo.put("awayTeamName", awayTeamName);
        }
        jo.put("homeScore", homeScore);
        jo.put("awayScore", awayScore);
    }
}
