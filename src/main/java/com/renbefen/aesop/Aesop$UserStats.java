/*
 * Maps a user's counters and one nested stats object to and from JSON. The four counters are ints,
 * and the nested object converts itself through its own fromJson and toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$UserStats implements Serializable {
    
    public int coupons;
    public int betTimes;
    public int followers;
    public int followings;
    public Aesop$BilyonerUserStats bilyoner;
    
    /**
     * Skips missing or null keys, leaving counters at their current values, which are 0 on a fresh
     * instance.
     */
    public void fromJson(JSONObject jsonObj) throws JSONException {
        if (!jsonObj.isNull("coupons")) {
            coupons = jsonObj.getInt("coupons");
        }
        
        if (!jsonObj.isNull("betTimes")) {
            betTimes = jsonObj.getInt("betTimes");
        }
        
        if (!jsonObj.isNull("followers")) {
            followers = jsonObj.getInt("followers");
        }
        
        if (!jsonObj.isNull("followings")) {
            followings = jsonObj.getInt("followings");
        }
        
        if (!jsonObj.isNull("bilyoner")) {
            bilyoner = new Aesop$BilyonerUserStats();
            bilyoner.fromJson(jsonObj.getJSONObject("bilyoner"));
        }
    }
    
    public void toJson(JSONObject jsonObj) throws JSONException {
        // Counters are always written, so reading JSON with only coupons set to 3 and writing it
        // back gives coupons 3 and the other three counters 0.
        jsonObj.put("coupons", coupons);
        
        jsonObj.put("betTimes", betTimes);
        
        jsonObj.put("followers", followers);
        
        jsonObj.put("followings", followings);
        
        if (bilyoner != null) {
            JSONObject o = new JSONObject();
            bilyoner.toJson(o);
            jsonObj.put("bilyoner", o);
        }
    }
}
