/*
 * Converts the live-scores reply between JSON and five optional lists: league groups for football
 * and for basketball, date groups, single events, and a list of plain match strings. Each list is
 * built only when its key is present and non-null, and each element object reads and writes its
 * own fields through fromJson and toJson. Writing mirrors reading, so a list that was never
 * received stays null and its key is left out.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetAllLiveScoresActionResponse extends Aesop$BaseActionResponse implements Serializable {

    /**
     * football and basketball share one element type, so the same group parsing serves both
     * sports.
     */
    public ArrayList<Aesop$ScoresLeagueGroup> football;
    public ArrayList<Aesop$ScoresLeagueGroup> basketball;
    public ArrayList<Aesop$ScoresDateGroup> dateGroups;
    public ArrayList<Aesop$LiveScoreEvent> events;
    /**
     * Unlike the other lists, this one holds bare strings taken straight from the array rather
     * than parsed objects.
     */
    public ArrayList<String> basketballMatchesWithoutHandicap;

    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        super.fromJson(jsonObject);
        // An absent or null key leaves football null, while an empty array gives an empty list.
        // The same rule holds for every list below.
        if (!jsonObject.isNull("football")) {
            football = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("football");
            for (int i = 0; i < jsonArray.length(); i++) {
                Aesop$ScoresLeagueGroup item = new Aesop$ScoresLeagueGroup();
                // getJSONObject throws JSONException if an element is not an object. That stops
                // the parse midway and leaves this object partly filled.
                item.fromJson(jsonArray.getJSONObject(i));
                football.add(item);
            }
        }
        if (!jsonObject.isNull("basketball")) {
            basketball = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("basketball");
            for (int i = 0; i < jsonArray.length(); i++) {
                Aesop$ScoresLeagueGroup item = new Aesop$ScoresLeagueGroup();
                item.fromJson(jsonArray.getJSONObject(i));
                basketball.add(item);
            }
        }
        if (!jsonObject.isNull("dateGroups")) {
            dateGroups = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("dateGroups");
            for (int i = 0; i < jsonArray.length(); i++) {
                Aesop$ScoresDateGroup item = new Aesop$ScoresDateGroup();
                item.fromJson(jsonArray.getJSONObject(i));
                dateGroups.add(item);
            }
        }
        if (!jsonObject.isNull("events")) {
            events = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("events");
            for (int i = 0; i < jsonArray.length(); i++) {
                Aesop$LiveScoreEvent item = new Aesop$LiveScoreEvent();
                item.fromJson(jsonArray.getJSONObject(i));
                events.add(item);
            }
        }
        if (!jsonObject.isNull("basketballMatchesWithoutHandicap")) {
            basketballMatchesWithoutHandicap = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("basketballMatchesWithoutHandicap");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Strings are copied in array order, so each list index matches its array index.
                basketballMatchesWithoutHandicap.add(jsonArray.getString(i));
            }
        }
    }

    @Override
    public void toJson(JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
        // The lists are written in the same order that fromJson reads them. Each one goes element
        // by element into a new array, which is then attached under its key.
        if (football != null) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < football.size(); i++) {
                JSONObject jsonObjectItem = new JSONObject();
                football.get(i).toJson(jsonObjectItem);
                // put at index i, with i counting up from zero, appends in order, so the output
                // array mirrors the list.
                jsonArray.put(i, jsonObjectItem);
            }
            jsonObject.put("football", jsonArray);
        }
        if (basketball != null) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < basketball.size(); i++) {
                JSONObject jsonObjectItem = new JSONObject();
                basketball.get(i).toJson(jsonObjectItem);
                jsonArray.put(i, jsonObjectItem);
            }
            jsonObject.put("basketball", jsonArray);
        }
        if (dateGroups != null) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < dateGroups.size(); i++) {
                JSONObject jsonObjectItem = new JSONObject();
                dateGroups.get(i).toJson(jsonObjectItem);
                jsonArray.put(i, jsonObjectItem);
            }
            jsonObject.put("dateGroups", jsonArray);
        }
        if (events != null) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < events.size(); i++) {
                JSONObject jsonObjectItem = new JSONObject();
                events.get(i).toJson(jsonObjectItem);
                jsonArray.put(i, jsonObjectItem);
            }
            jsonObject.put("events", jsonArray);
        }
        if (basketballMatchesWithoutHandicap != null) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < basketballMatchesWithoutHandicap.size(); i++) {
                // Strings go into the array directly, with no JSON object per element.
                jsonArray.put(i, basketballMatchesWithoutHandicap.get(i));
            }
            jsonObject.put("basketballMatchesWithoutHandicap", jsonArray);
        }
    }
}
