/*
 * Request body that adds drawId and ticketNumber strings to the base request fields. Both
 * directions handle the base class first and then these two keys, skipping them when absent on
 * read or null on write.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$QueryActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {

    public String drawId;
    public String ticketNumber;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        if (!json.isNull("drawId"))
            this.drawId = json.getString("drawId");
        if (!json.isNull("ticketNumber"))
            this.ticketNumber = json.getString("ticketNumber");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        if (this.drawId != null)
            json.put("drawId", this.drawId);
        if (this.ticketNumber != null)
            json.put("ticketNumber", this.ticketNumber);
    }
}
