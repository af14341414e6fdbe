/*
 * Maps a complaint action request to and from a flat JSONObject. It adds the complaintItemId and
 * type keys to whatever Aesop$BaseTribunActionRequest reads and writes.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunComplaintActionRequest
        extends Aesop$BaseTribunActionRequest
        implements Serializable {

    /**
     * complaintItemId of this action request.
     */
    public String complaintItemId;

    /**
     * type of this action request.
     */
    public String type;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        // The base keys are read first from the same object, so both layers share one key space.
        super.fromJson(json);

        // A key that is missing or JSON null leaves its field as it was, so a reused instance
        // keeps its earlier values.
        if (!json.isNull("complaintItemId"))
            complaintItemId = json.getString("complaintItemId");
        if (!json.isNull("type"))
            type = json.getString("type");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);

        if (complaintItemId != null)
            json.put("complaintItemId", complaintItemId);
        if (type != null)
            json.put("type", type);
    }
}
