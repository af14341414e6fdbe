/*
 * Holds five boolean profile settings and maps them to and from a JSONObject under the same key
 * names.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ProfilePreferences implements Serializable {

    public boolean useTeamPicture;
    public boolean displayStats;
    public boolean allowComment;
    public boolean autoCouponShare;
    public boolean displayUserName;

    /**
     * A missing or null key leaves the flag unchanged, false on a new object. getBoolean throws
     * JSONException when the value can't be read as a boolean.
     */
    public void fromJson(JSONObject json) throws JSONException {
        if (!json.isNull("useTeamPicture"))
            this.useTeamPicture = json.getBoolean("useTeamPicture");
        if (!json.isNull("displayStats"))
            this.displayStats = json.getBoolean("displayStats");
        if (!json.isNull("allowComment"))
            this.allowComment = json.getBoolean("allowComment");
        if (!json.isNull("autoCouponShare"))
            this.autoCouponShare = json.getBoolean("autoCouponShare");
        if (!json.isNull("displayUserName"))
            this.displayUserName = json.getBoolean("displayUserName");
    }

    /**
     * All five flags are always written, so the output has every key even when the input had none,
     * each then false.
     */
    public void toJson(JSONObject json) throws JSONException {
        json.put("useTeamPicture", this.useTeamPicture);
        json.put("displayStats", this.displayStats);
        json.put("allowComment", this.allowComment);
        json.put("autoCouponShare", this.autoCouponShare);
        json.put("displayUserName", this.displayUserName);
    }
}
