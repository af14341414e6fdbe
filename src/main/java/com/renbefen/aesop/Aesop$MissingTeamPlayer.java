package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Element of Aesop$Statistics.missingPlayers. No caller reads any field of it yet.
 */
public class Aesop$MissingTeamPlayer implements Serializable {

    public void fromJson(JSONObject jo) throws JSONException {
    }

    public void toJson(JSONObject jo) throws JSONException {
    }
}
