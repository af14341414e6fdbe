/*
 * Request carrying seven notification-setting flags on top of the base request fields. fromJson
 * reads each flag with getBoolean, and toJson writes the base keys first and then all seven flags.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An absent flag in the JSON leaves the current value, false on a fresh instance. toJson
 * always writes every flag.
 */
public class Aesop$SaveSettingsActionRequest extends Aesop$BaseActionRequest implements Serializable {
    public boolean score;
    public boolean goal;
    public boolean redCard;
    public boolean yellowCard;
    public boolean substitutions;
    public boolean forGlass;
    public boolean tribun;

    @Override
    public void fromJson(JSONObject jo) throws JSONException {
        // A failure while parsing the base fields throws before any flag is read, so every flag
        // keeps its old value.
        super.fromJson(jo);
        // getBoolean accepts a JSON boolean or the strings "true" and "false" in any case. Any
        // other value throws JSONException, so the flags after it stay unread.
        if (!jo.isNull("score")) {
            this.score = jo.getBoolean("score");
        }
        if (!jo.isNull("goal")) {
            this.goal = jo.getBoolean("goal");
        }
        if (!jo.isNull("redCard")) {
            this.redCard = jo.getBoolean("redCard");
        }
        if (!jo.isNull("yellowCard")) {
            this.yellowCard = jo.getBoolean("yellowCard");
        }
        if (!jo.isNull("substitutions")) {
            this.substitutions = jo.getBoolean("substitutions");
        }
        if (!jo.isNull("forGlass")) {
            this.forGlass = jo.getBoolean("forGlass");
        }
        if (!jo.isNull("tribun")) {
            this.tribun = jo.getBoolean("tribun");
        }
    }

    @Override
    public void toJson(JSONObject jo) throws JSONException {
        super.toJson(jo);
        // All flags are always written, so an unset flag is sent as false.
        jo.put("score", this.score);
        jo.put("goal", this.goal);
        jo.put("redCard", this.redCard);
        jo.put("yellowCard", this.yellowCard);
        jo.put("substitutions", this.substitutions);
        jo.put("forGlass", this.forGlass);
        jo.put("tribun", this.tribun);
    }
}
