/*
 * Holds a single suggestion entry with nine optional string fields and one integer event type,
 * mapped to and from JSON under keys named after the fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunSuggestion implements Serializable {

    public String suggestionId;

    public String username;

    public String type;

    public String value;

    public String name;

    public String code;

    public String homeTeam;

    public String awayTeam;

    public String picture;

    /**
     * Unlike the strings, an int: it has no null state, so it is 0 when never set and is always
     * written by toJson.
     */
    public int eventType;

    /**
     * Each string is set only when its key holds a non-null value; absent keys keep the field's
     * current value, and input keys not listed here are ignored.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (!jsonObject.isNull("suggestionId")) {
            this.suggestionId = jsonObject.getString("suggestionId");
        }
        if (!jsonObject.isNull("username")) {
            this.username = jsonObject.getString("username");
        }
        if (!jsonObject.isNull("type")) {
            this.type = jsonObject.getString("type");
        }
        if (!jsonObject.isNull("value")) {
            this.value = jsonObject.getString("value");
        }
        if (!jsonObject.isNull("name")) {
            this.name = jsonObject.getString("name");
        }
        if (!jsonObject.isNull("code")) {
            this.code = jsonObject.getString("code");
        }
        if (!jsonObject.isNull("homeTeam")) {
            this.homeTeam = jsonObject.getString("homeTeam");
        }
        if (!jsonObject.isNull("awayTeam")) {
            this.awayTeam = jsonObject.getString("awayTeam");
        }
        if (!jsonObject.isNull("picture")) {
            this.picture = jsonObject.getString("picture");
        }
        // getInt throws JSONException if eventType holds a value that cannot be read as a number.
        if (!jsonObject.isNull("eventType")) {
            this.eventType = jsonObject.getInt("eventType");
        }
    }

    /**
     * A suggestion parsed from {"type":"t","name":"n"} serializes back to those two keys plus
     * eventType 0, since only the int skips the null check.
     */
    public void toJson(JSONObject jsonObject) throws JSONException {
        if (this.suggestionId != null) {
            jsonObject.put("suggestionId", this.suggestionId);
        }
        if (this.username != null) {
            jsonObject.put("username", this.username);
        }
        if (this.type != null) {
            jsonObject.put("type", this.type);
        }
        if (this.value != null) {
            jsonObject.put("value", this.value);
        }
        if (this.name != null) {
            jsonObject.put("name", this.name);
        }
        if (this.code != null) {
            jsonObject.put("code", this.code);
        }
        if (this.homeTeam != null) {
            jsonObject.put("homeTeam", this.homeTeam);
        }
        if (this.awayTeam != null) {
            jsonObject.put("awayTeam", this.awayTeam);
        }
        if (this.picture != null) {
            jsonObject.put("picture", this.picture);
        }
        jsonObject.put("eventType", this.eventType);
    }
}
