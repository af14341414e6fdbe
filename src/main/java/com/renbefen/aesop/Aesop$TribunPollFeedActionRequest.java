/*
 * Extends the base request with an initial feed timestamp string and a type string, calling the
 * base conversion before its own so the base keys are read or written first. Both fields are
 * optional: they are skipped when null on output and left unchanged when absent on input.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunPollFeedActionRequest extends Aesop$BaseTribunActionRequest implements Serializable {

    public String initialFeedTimestamp;

    public String type;

    public void fromJson(JSONObject jsonObject) throws JSONException {
        super.fromJson(jsonObject);
        if (!jsonObject.isNull("initialFeedTimestamp")) {
            this.initialFeedTimestamp = jsonObject.getString("initialFeedTimestamp");
        }
        if (!jsonObject.isNull("type")) {
            this.type = jsonObject.getString("type");
        }
    }

    public void toJson(JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
        if (this.initialFeedTimestamp != null) {
            jsonObject.put("initialFeedTimestamp", this.initialFeedTimestamp);
        }
        if (this.type != null) {
            jsonObject.put("type", this.type);
        }
    }
}
