/*
 * Holds the complaint details returned by a complaint action and copies them between six public
 * String fields and a JSONObject, on top of the keys Aesop$BaseActionResponse handles. fromJson
 * and toJson each call the superclass first and then handle the six keys in the same order, so a
 * parsed response can be written back with the same keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunComplaintActionResponse
        extends Aesop$BaseActionResponse
        implements Serializable {

    /**
     * complaintId of this action response.
     */
    public String complaintId;

    /**
     * complaintItemId of this action response.
     */
    public String complaintItemId;

    /**
     * complaintItemType of this action response.
     */
    public String complaintItemType;

    /**
     * complaintItemContent of this action response.
     */
    public String complaintItemContent;

    /**
     * atCreated of this action response.
     */
    public String atCreated;

    /**
     * status of this action response.
     */
    public String status;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);

        // Each key is read only when it is present and not JSON null. Otherwise the field keeps
        // its current value, which is null on a fresh instance.
        if (!json.isNull("complaintId"))
            complaintId = json.getString("complaintId");
        if (!json.isNull("complaintItemId"))
            complaintItemId = json.getString("complaintItemId");
        if (!json.isNull("complaintItemType"))
            complaintItemType = json.getString("complaintItemType");
        if (!json.isNull("complaintItemContent"))
            complaintItemContent = json.getString("complaintItemContent");
        // atCreated is stored as the raw string, and nothing here parses or checks it as a date.
        if (!json.isNull("atCreated"))
            atCreated = json.getString("atCreated");
        if (!json.isNull("status"))
            status = json.getString("status");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);

        // Null fields are left out rather than written, so a response parsed from JSON that lacked
        // a key serializes back without that key.
        if (complaintId != null)
            json.put("complaintId", complaintId);
        if (complaintItemId != null)
            json.put("complaintItemId", complaintItemId);
        if (complaintItemType != null)
            json.put("complaintItemType", complaintItemType);
        if (complaintItemContent != null)
            json.put("complaintItemContent", complaintItemContent);
        if (atCreated != null)
            json.put("atCreated", atCreated);
        if (status != null)
            json.put("status", status);
    }
}
