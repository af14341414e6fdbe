/*
 * Defines no fields of its own. Both methods pass straight through to the base request class, so
 * only the base keys travel.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetAllLeagueTablesRequest extends Aesop$BaseActionRequest implements Serializable {

    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        super.fromJson(jsonObject);
    }

    @Override
    public void toJson(JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
    }
}
