/*
 * Describes the user-creation request: a long userId, picture, ip, channel and a nested
 * preferences object, added to the Aesop$BaseTribunActionRequest keys. Aesop$TribunCreateUser
 * serializes it with toJson and posts the string. fromJson reads back the same keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunCreateUserActionRequest
        extends Aesop$BaseTribunActionRequest
        implements Serializable {

    /**
     * userId of this action request.
     */
    public long userId;

    /**
     * picture of this action request.
     */
    public String picture;

    /**
     * preferences of this action request.
     */
    public Aesop$ProfilePreferences preferences;

    /**
     * ip of this action request.
     */
    public String ip;

    /**
     * channel of this action request.
     */
    public String channel;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);

        // userId is a long primitive, so an absent or null key leaves it at its current value,
        // which is 0 on a new instance.
        if (!json.isNull("userId"))
            userId = json.getLong("userId");
        if (!json.isNull("picture"))
            picture = json.getString("picture");
        if (!json.isNull("preferences")) {
            // Each non-null preferences key builds a new Aesop$ProfilePreferences and fills it
            // from the nested JSONObject, replacing any earlier one.
            preferences = new Aesop$ProfilePreferences();
            preferences.fromJson(json.getJSONObject("preferences"));
        }
        if (!json.isNull("ip"))
            ip = json.getString("ip");
        if (!json.isNull("channel"))
            channel = json.getString("channel");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);

        // userId is written unconditionally, so a request whose userId was never set sends 0.
        json.put("userId", userId);
        if (picture != null)
            json.put("picture", picture);
        if (preferences != null) {
            JSONObject obj = new JSONObject();
            preferences.toJson(obj);
            json.put("preferences", obj);
        }
        if (ip != null)
            json.put("ip", ip);
        if (channel != null)
            json.put("channel", channel);
    }
}
