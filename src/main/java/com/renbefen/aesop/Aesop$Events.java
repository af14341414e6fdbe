/*
 * Groups events in two ways, as a list of Aesop$LeagueGroup and a list of Aesop$DateGroup, and
 * converts both lists to and from org.json arrays. Each element is parsed or written by its own
 * class's fromJson or toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$Events implements Serializable {
        public ArrayList<Aesop$LeagueGroup> leagueGroups;
        public ArrayList<Aesop$DateGroup> dateGroups;

    /**
     * A missing or null key leaves that list as it was, so a fresh instance has null and not an
     * empty list, while a present but empty array gives an empty list.
     */
    public void fromJson(JSONObject data) throws JSONException {
        if (!data.isNull("leagueGroups")) {
            leagueGroups = new ArrayList<Aesop$LeagueGroup>();
            JSONArray leagueGroups_array = data.getJSONArray("leagueGroups");
            for (int i = 0; i < leagueGroups_array.length(); i++) {
                Aesop$LeagueGroup item = new Aesop$LeagueGroup();
                item.fromJson(leagueGroups_array.getJSONObject(i));
                leagueGroups.add(item);
            }
        }
        if (!data.isNull("dateGroups")) {
            dateGroups = new ArrayList<Aesop$DateGroup>();
            JSONArray dateGroups_array = data.getJSONArray("dateGroups");
            for (int i = 0; i < dateGroups_array.length(); i++) {
                Aesop$DateGroup item = new Aesop$DateGroup();
                item.fromJson(dateGroups_array.getJSONObject(i));
                dateGroups.add(item);
            }
        }

    }

    /**
     * Each list is written only when non-null, so a null list and an empty one give different
     * output: no key in the first case, an empty array in the second.
     */
    public void toJson(JSONObject json) throws JSONException {
        if(leagueGroups != null) {
            JSONArray leagueGroups_array = new JSONArray();
            for (int i = 0; i < leagueGroups.size(); i++) { 
                JSONObject leagueGroup_object = new JSONObject();
                leagueGroups.get(i).toJson(leagueGroup_object);
                leagueGroups_array.put(i, leagueGroup_object);
            }
            json.put("leagueGroups", leagueGroups_array);
        }
        if(dateGroups != null) {
            JSONArray dateGroups_array = new JSONArray();
            for (int i = 0; i < dateGroups.size(); i++) { 
                JSONObject dateGroup_object = new JSONObject();
                dateGroups.get(i).toJson(dateGroup_object);
                dateGroups_array.put(i, dateGroup_object);
            }
            json.put("dateGroups", dateGroups_array);
        }

    }

}
