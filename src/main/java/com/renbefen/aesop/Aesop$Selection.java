/*
 * Maps one coupon selection to and from JSON, handing the nested event to Aesop$SelectionEvent and
 * each handicap element to Aesop$Handicap. Strings, the event and the handicap list are read only
 * when present and not null, and written only when non-null. The three booleans are read when
 * present and always written. A failure inside the event or a handicap element throws
 * JSONException out of fromJson, leaving the fields read before it set.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One selection of a shared coupon (Aesop$TribunCoupon.selections).
 */
public class Aesop$Selection implements Serializable {

    public Aesop$SelectionEvent event;
    public String betType;
    public String code;
    public boolean betBank;
    public String status;
    public String display;
    public String value;
    public String oldValue;
    /**
     * Null means the key was absent or JSON null. An empty list stands for an empty JSON array,
     * and toJson writes it as one.
     */
    public ArrayList<Aesop$Handicap> handicap;
    public String handicapString;
    public String oldHandicapString;
    public boolean homeHandicap;
    public boolean oldHomeHandicap;

    public void fromJson(JSONObject jo) throws JSONException {
        if (!jo.isNull("event")) {
            // A fresh event object is built on each parse, so a reused selection does not carry
            // values over from its previous event.
            event = new Aesop$SelectionEvent();
            event.fromJson(jo.getJSONObject("event"));
        }
        if (!jo.isNull("betType")) {
            betType = jo.getString("betType");
        }
        if (!jo.isNull("code")) {
            code = jo.getString("code");
        }
        if (!jo.isNull("betBank")) {
            betBank = jo.getBoolean("betBank");
        }
        if (!jo.isNull("status")) {
            status = jo.getString("status");
        }
        if (!jo.isNull("display")) {
            display = jo.getString("display");
        }
        if (!jo.isNull("value")) {
            value = jo.getString("value");
        }
        if (!jo.isNull("oldValue")) {
            oldValue = jo.getString("oldValue");
        }
        if (!jo.isNull("handicap")) {
            // Each element must be a JSON object. A non-object element throws and stops the loop
            // with only the earlier handicaps added.
            handicap = new ArrayList<Aesop$Handicap>();
            JSONArray array = jo.getJSONArray("handicap");
            for (int i = 0; i < array.length(); i++) {
                Aesop$Handicap item = new Aesop$Handicap();
                item.fromJson(array.getJSONObject(i));
                handicap.add(item);
            }
        }
        if (!jo.isNull("handicapString")) {
            handicapString = jo.getString("handicapString");
        }
        if (!jo.isNull("oldHandicapString")) {
            oldHandicapString = jo.getString("oldHandicapString");
        }
        if (!jo.isNull("homeHandicap")) {
            homeHandicap = jo.getBoolean("homeHandicap");
        }
        if (!jo.isNull("oldHomeHandicap")) {
            oldHomeHandicap = jo.getBoolean("oldHomeHandicap");
        }
    }

    public void toJson(JSONObject jo) throws JSONException {
        if (event != null) {
            JSONObject eventJson = new JSONObject();
            event.toJson(eventJson);
            jo.put("event", eventJson);
        }
        if (betType != null) {
            jo.put("betType", betType);
        }
        if (code != null) {
            jo.put("code", code);
        }
        // betBank is always written, so a selection parsed without it is sent back with an
        // explicit false.
        jo.put("betBank", betBank);
        if (status != null) {
            jo.put("status", status);
        }
        if (display != null) {
            jo.put("display", display);
        }
        if (value != null) {
            jo.put("value", value);
        }
        if (oldValue != null) {
            jo.put("oldValue", oldValue);
        }
        if (handicap != null) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < handicap.size(); i++) {
                JSONObject item = new JSONObject();
                handicap.get(i).toJson(item);
                array.put(i, item);
            }
            jo.put("handicap", array);
        }
        if (handicapString != null) {
            jo.put("handicapString", handicapString);
        }
        if (oldHandicapString != null) {
            jo.put("oldHandicapString", oldHandicapString);
        }
        // Both handicap flags are always written, with false when they were never set.
        jo.put("homeHandicap", homeHandicap);
        jo.put("oldHomeHandicap", oldHomeHandicap);
    }
}
