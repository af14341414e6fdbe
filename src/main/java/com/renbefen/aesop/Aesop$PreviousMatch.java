/*
 * Holds an earlier match's date, name, score, halfTimeScore and tournamentName, all as strings, so
 * the score text is passed on as given rather than split into numbers.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PreviousMatch implements Serializable {

    public String date;
    public String name;
    public String score;
    public String halfTimeScore;
    public String tournamentName;

    /**
     * Each key that is absent or JSON null is skipped, leaving that field as it was, which is null
     * on a new object.
     */
    public void fromJson(JSONObject json) throws JSONException {
        if (!json.isNull("date"))
            this.date = json.getString("date");
        if (!json.isNull("name"))
            this.name = json.getString("name");
        if (!json.isNull("score"))
            this.score = json.getString("score");
        if (!json.isNull("halfTimeScore"))
            this.halfTimeScore = json.getString("halfTimeScore");
        if (!json.isNull("tournamentName"))
            this.tournamentName = json.getString("tournamentName");
    }

    /**
     * Null fields are left out, so a round trip keeps exactly the keys that had values.
     */
    public void toJson(JSONObject json) throws JSONException {
        if (this.date != null)
            json.put("date", this.date);
        if (this.name != null)
            json.put("name", this.name);
        if (this.score != null)
            json.put("score", this.score);
        if (this.halfTimeScore != null)
            json.put("halfTimeScore", this.halfTimeScore);
        if (this.tournamentName != null)
            json.put("tournamentName", this.tournamentName);
    }
}
