/*
 * Copies four string fields of a ticket to and from a JSON object, handling keys in the order
 * money, type, couponId, ticketNumber; an absent or JSON null key leaves its field null, and null
 * fields are not written.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A ticket inside an Aesop$MpSerial. Every field, including money, is kept as the raw string from
 * the JSON.
 */
public class Aesop$MpTicket implements Serializable {
    public String couponId;
    public String money;
    public String ticketNumber;
    public String type;

    public void fromJson(JSONObject obj) throws JSONException {
        // The keys are read in a different order from the field declarations, which has no effect,
        // since each key is handled on its own.
        if (!obj.isNull("money")) {
            this.money = obj.getString("money");
        }
        if (!obj.isNull("type")) {
            this.type = obj.getString("type");
        }
        if (!obj.isNull("couponId")) {
            this.couponId = obj.getString("couponId");
        }
        if (!obj.isNull("ticketNumber")) {
            this.ticketNumber = obj.getString("ticketNumber");
        }
    }

    public void toJson(JSONObject obj) throws JSONException {
        if (this.money != null) {
            obj.put("money", this.money);
        }
        if (this.type != null) {
            obj.put("type", this.type);
        }
        if (this.couponId != null) {
            obj.put("couponId", this.couponId);
        }
        if (this.ticketNumber != null) {
            obj.put("ticketNumber", this.ticketNumber);
        }
    }
}
