/*
 * Describes a user as shown in feeds and comments: identity strings, a nested stats object, an
 * array of role strings, a playable count and several relationship and status flags. fromJson
 * fills fields only from keys that are present and not null. toJson always writes userId,
 * playableCount and every flag, and writes the strings, stats and roles only when they are set. A
 * parse and write round trip therefore turns a missing count or flag into 0 or false.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Aesop$TribunFeedUser implements Serializable {

    /**
     * A long here, whereas the follow and other-user requests carry a user id as a string.
     */
    public long userId;

    public String username;

    public String picture;

    public String team;

    public Aesop$UserStats stats;

    public String[] roles;

    public boolean phenomenon;

    public int playableCount;

    public boolean admin;

    public boolean author;

    public boolean following;

    public boolean follower;

    public boolean blocked;

    public boolean watching;

    public void fromJson(JSONObject json) throws JSONException
    {
        if (!json.isNull("userId"))
            userId = json.getLong("userId");
        if (!json.isNull("username"))
            username = json.getString("username");
        if (!json.isNull("picture"))
            picture = json.getString("picture");
        if (!json.isNull("team"))
            team = json.getString("team");
        // stats is rebuilt from its own nested object by the stats class's fromJson.
        if (!json.isNull("stats"))
        {
            stats = new Aesop$UserStats();
            stats.fromJson(json.getJSONObject("stats"));
        }
        // The array is sized to the JSON array, and JSON null entries stay null. For example,
        // ["a", null] gives a two-slot array whose second slot is null.
        if (!json.isNull("roles"))
        {
            JSONArray __arr = json.getJSONArray("roles");
            roles = new String[__arr.length()];
            for (int i = 0; i < __arr.length(); i++)
                if (!__arr.isNull(i))
                    roles[i] = __arr.getString(i);
        }
        if (!json.isNull("phenomenon"))
            phenomenon = json.getBoolean("phenomenon");
        if (!json.isNull("playableCount"))
            playableCount = json.getInt("playableCount");
        if (!json.isNull("admin"))
            admin = json.getBoolean("admin");
        if (!json.isNull("author"))
            author = json.getBoolean("author");
        if (!json.isNull("following"))
            following = json.getBoolean("following");
        if (!json.isNull("follower"))
            follower = json.getBoolean("follower");
        if (!json.isNull("blocked"))
            blocked = json.getBoolean("blocked");
        if (!json.isNull("watching"))
            watching = json.getBoolean("watching");
    }

    public void toJson(JSONObject json) throws JSONException
    {
        // Written even when never set, so a user that was never parsed goes out with userId 0.
        json.put("userId", userId);
        if (username != null)
            json.put("username", username);
        if (picture != null)
            json.put("picture", picture);
        if (team != null)
            json.put("team", team);
        if (stats != null)
        {
            JSONObject __jo = new JSONObject();
            stats.toJson(__jo);
            json.put("stats", __jo);
        }
        // Roles are written back at the same indices they were read from.
        if (roles != null)
        {
            JSONArray __arr = new JSONArray();
            for (int i = 0; i < roles.length; i++)
                __arr.put(i, roles[i]);
            json.put("roles", __arr);
        }
        // Always written, since primitive fields have no unset state.
        json.put("phenomenon", phenomenon);
        json.put("playableCount", playableCount);
        json.put("admin", admin);
        json.put("author", author);
        json.put("following", following);
        json.put("follower", follower);
        json.put("blocked", blocked);
        json.put("watching", watching);
    }

}
