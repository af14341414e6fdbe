/*
 * Body of the PlaySporToto request. On top of the base request fields, it holds cost as a string,
 * columnCount and multiplier as ints, and a list of Aesop$MatchList entries, each converted by its
 * own fromJson and toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlaySporTotoActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {

    public String cost;
    public int columnCount;
    public int multiplier;
    public ArrayList<Aesop$MatchList> matches;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        // Base keys are read first from the same object; each own key that is absent or JSON null
        // leaves its field as it was.
        super.fromJson(json);
        if (!json.isNull("cost"))
            this.cost = json.getString("cost");
        if (!json.isNull("columnCount"))
            this.columnCount = json.getInt("columnCount");
        if (!json.isNull("multiplier"))
            this.multiplier = json.getInt("multiplier");
        if (!json.isNull("matches")) {
            // A present matches key replaces the list with a new one set before the loop, so a
            // failing element leaves the entries read so far in place.
            this.matches = new ArrayList<Aesop$MatchList>();
            JSONArray matchJsonArray = json.getJSONArray("matches");
            for (int i = 0; i < matchJsonArray.length(); i++) {
                Aesop$MatchList entry = new Aesop$MatchList();
                entry.fromJson(matchJsonArray.getJSONObject(i));
                this.matches.add(entry);
            }
        }
    }

    @Override
    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        if (this.cost != null)
            json.put("cost", this.cost);
        // Both ints are always written, 0 included, while cost is left out when null.
        json.put("columnCount", this.columnCount);
        json.put("multiplier", this.multiplier);
        if (this.matches != null) {
            JSONArray matchJsonArray = new JSONArray();
            // List elements must not be null. Each item goes to the same index in the array, so
            // order is kept, and an empty list gives an empty array.
            for (int i = 0; i < this.matches.size(); i++) {
                JSONObject entry = new JSONObject();
                this.matches.get(i).toJson(entry);
                matchJsonArray.put(i, entry);
            }
            json.put("matches", matchJsonArray);
        }
    }
}
