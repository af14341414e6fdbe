/*
 * Keeps leagueTables as a raw JSONObject instead of mapping it into typed fields, so callers read
 * its keys directly.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetAllLeagueTablesResponse extends Aesop$BaseActionResponse implements Serializable {

    public JSONObject leagueTables;

    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        super.fromJson(jsonObject);
        if (!jsonObject.isNull("leagueTables")) {
            leagueTables = jsonObject.getJSONObject("leagueTables");
        }
    }

    @Override
    public void toJson(JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
        // There is no null check here. In org.json, putting a null value removes the key, so an
        // unset table is still left out.
        jsonObject.put("leagueTables", leagueTables);
    }
}
