/*
 * One match inside a predefined coupon: two int event types, puId, betType and the banko flag,
 * read from and written to a JSONObject.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PredefinedCouponMatch implements Serializable {

    public int eventType;
    public int realEventType;
    public String puId;
    public String betType;
    public boolean banko;

    public void fromJson(JSONObject json) throws JSONException {
        // Absent or null keys are skipped, so on a new object the ints stay 0 and banko false.
        if (!json.isNull("eventType"))
            this.eventType = json.getInt("eventType");
        if (!json.isNull("realEventType"))
            this.realEventType = json.getInt("realEventType");
        if (!json.isNull("puId"))
            this.puId = json.getString("puId");
        if (!json.isNull("betType"))
            this.betType = json.getString("betType");
        if (!json.isNull("banko"))
            this.banko = json.getBoolean("banko");
    }

    public void toJson(JSONObject json) throws JSONException {
        // The ints and banko are always written; puId and betType only when non-null.
        json.put("eventType", this.eventType);
        json.put("realEventType", this.realEventType);
        if (this.puId != null)
            json.put("puId", this.puId);
        if (this.betType != null)
            json.put("betType", this.betType);
        json.put("banko", this.banko);
    }
}
