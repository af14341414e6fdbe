/*
 * Holds one past match as five optional strings and copies them to and from a JSON object.
 * fromJson reads each key only when it is present and not JSON null, and toJson writes each field
 * only when it is not null. A missing key and a null field therefore map onto each other, so a
 * round trip keeps absent values absent.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PastMatch implements Serializable {
    public String date;
    public String name;
    public String score;
    public String halfTimeScore;
    public String tournamentName;

    /**
     * Leaves a field unchanged when its key is absent or null, so a reused instance keeps its
     * earlier values.
     */
    public void fromJson(JSONObject parent) throws JSONException {
        if (!parent.isNull("date")) {
            this.date = parent.getString("date");
        }

        if (!parent.isNull("name")) {
            this.name = parent.getString("name");
        }

        if (!parent.isNull("score")) {
            this.score = parent.getString("score");
        }

        if (!parent.isNull("halfTimeScore")) {
            this.halfTimeScore = parent.getString("halfTimeScore");
        }

        if (!parent.isNull("tournamentName")) {
            this.tournamentName = parent.getString("tournamentName");
        }

    }

    public void toJson(JSONObject parent) throws JSONException {
        if (this.date != null) {
            parent.put("date", this.date);
        }

        if (this.name != null) {
            parent.put("name", this.name);
        }

        if (this.score != null) {
            parent.put("score", this.score);
        }

        if (this.halfTimeScore != null) {
            parent.put("halfTimeScore", this.halfTimeScore);
        }

        if (this.tournamentName != null) {
            parent.put("tournamentName", this.tournamentName);
        }

    }
}
