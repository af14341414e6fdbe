/*
 * Holds a finished match's tournament name, date, team names and two integer scores, and maps them
 * to and from a JSONObject. Strings are read only when present and written only when non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlayedMatch implements Serializable {

    public String tournamentName;
    public String date;
    public String homeTeamName;
    public String awayTeamName;
    public int homeScore;
    public int awayScore;

    public void fromJson(JSONObject json) throws JSONException {
        if (!json.isNull("tournamentName"))
            this.tournamentName = json.getString("tournamentName");
        if (!json.isNull("date"))
            this.date = json.getString("date");
        if (!json.isNull("homeTeamName"))
            this.homeTeamName = json.getString("homeTeamName");
        if (!json.isNull("awayTeamName"))
            this.awayTeamName = json.getString("awayTeamName");
        // A missing score leaves its int as it was, 0 on a new object, so a match with no scores
        // reads the same as a 0-0 result.
        if (!json.isNull("homeScore"))
            this.homeScore = json.getInt("homeScore");
        if (!json.isNull("awayScore"))
            this.awayScore = json.getInt("awayScore");
    }

    public void toJson(JSONObject json) throws JSONException {
        if (this.tournamentName != null)
            json.put("tournamentName", this.tournamentName);
        if (this.date != null)
            json.put("date", this.date);
        if (this.homeTeamName != null)
            json.put("homeTeamName", this.homeTeamName);
        if (this.awayTeamName != null)
            json.put("awayTeamName", this.awayTeamName);
        // Scores are always written, so a match read without scores is written back with 0 and 0.
        json.put("homeScore", this.homeScore);
        json.put("awayScore", this.awayScore);
    }
}
