/*
 * Holds a user's profile and settings record and maps it to and from JSON. fromJson reads the
 * scalar values directly and builds three nested objects (stats, preferences, block comment)
 * through their own fromJson; toJson writes everything back and hands the nested objects to their
 * own toJson. Strings and nested objects are optional in both directions, while the long and the
 * four booleans are always written.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunPreferences implements Serializable {

    /**
     * A long, read with getLong, so ids beyond the int range are kept.
     */
    public long userId;

    public String username;

    public String picture;

    public String team;

    public Aesop$UserStats stats;

    public Aesop$UserPreferences preferences;

    public String status;

    public Aesop$BlockComment blockComment;

    /**
     * This flag and the three after it default to false and are written even when never set.
     */
    public boolean author;

    public boolean phenomenon;

    public boolean admin;

    public boolean blockedToChangeProfilePicture;

    /**
     * Absent or null keys leave the current value, so on a new instance userId stays 0 and the
     * flags stay false. A key whose value cannot be read as the expected type throws
     * JSONException.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (!jsonObject.isNull("userId")) {
            this.userId = jsonObject.getLong("userId");
        }
        if (!jsonObject.isNull("username")) {
            this.username = jsonObject.getString("username");
        }
        if (!jsonObject.isNull("picture")) {
            this.picture = jsonObject.getString("picture");
        }
        if (!jsonObject.isNull("team")) {
            this.team = jsonObject.getString("team");
        }
        // Each nested object is created fresh only when its key is present and replaces any
        // earlier one; its own fromJson decides which inner keys it reads.
        if (!jsonObject.isNull("stats")) {
            this.stats = new Aesop$UserStats();
            this.stats.fromJson(jsonObject.getJSONObject("stats"));
        }
        if (!jsonObject.isNull("preferences")) {
            this.preferences = new Aesop$UserPreferences();
            this.preferences.fromJson(jsonObject.getJSONObject("preferences"));
        }
        if (!jsonObject.isNull("status")) {
            this.status = jsonObject.getString("status");
        }
        if (!jsonObject.isNull("blockComment")) {
            this.blockComment = new Aesop$BlockComment();
            this.blockComment.fromJson(jsonObject.getJSONObject("blockComment"));
        }
        if (!jsonObject.isNull("author")) {
            this.author = jsonObject.getBoolean("author");
        }
        if (!jsonObject.isNull("phenomenon")) {
            this.phenomenon = jsonObject.getBoolean("phenomenon");
        }
        if (!jsonObject.isNull("admin")) {
            this.admin = jsonObject.getBoolean("admin");
        }
        if (!jsonObject.isNull("blockedToChangeProfilePicture")) {
            this.blockedToChangeProfilePicture = jsonObject.getBoolean("blockedToChangeProfilePicture");
        }
    }

    /**
     * Serializing an instance parsed from {"username":"a"} gives username plus userId 0 and all
     * four flags false, because primitives carry no null check.
     */
    public void toJson(JSONObject jsonObject) throws JSONException {
        jsonObject.put("userId", this.userId);
        if (this.username != null) {
            jsonObject.put("username", this.username);
        }
        if (this.picture != null) {
            jsonObject.put("picture", this.picture);
        }
        if (this.team != null) {
            jsonObject.put("team", this.team);
        }
        if (this.stats != null) {
            JSONObject ostats = new JSONObject();
            this.stats.toJson(ostats);
            jsonObject.put("stats", ostats);
        }
        if (this.preferences != null) {
            JSONObject opreferences = new JSONObject();
            this.preferences.toJson(opreferences);
            jsonObject.put("preferences", opreferences);
        }
        if (this.status != null) {
            jsonObject.put("status", this.status);
        }
        if (this.blockComment != null) {
            JSONObject oblockComment = new JSONObject();
            this.blockComment.toJson(oblockComment);
            jsonObject.put("blockComment", oblockComment);
        }
        jsonObject.put("author", this.author);
        jsonObject.put("phenomenon", this.phenomenon);
        jsonObject.put("admin", this.admin);
        jsonObject.put("blockedToChangeProfilePicture", this.blockedToChangeProfilePicture);
    }
}
