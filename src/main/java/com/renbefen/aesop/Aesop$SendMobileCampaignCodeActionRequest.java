/*
 * Request for a mobile campaign code, adding a campaign id and a phone number to the base request
 * fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$SendMobileCampaignCodeActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {

    public int campaignId;
    public String phoneNumber;

    @Override
    public void fromJson(JSONObject jo) throws JSONException {
        super.fromJson(jo);
        if (!jo.isNull("campaignId")) {
            campaignId = jo.getInt("campaignId");
        }
        if (!jo.isNull("phoneNumber")) {
            phoneNumber = jo.getString("phoneNumber");
        }
    }

    @Override
    public void toJson(JSONObject jo) throws JSONException {
        super.toJson(jo);
        // campaignId is a primitive and always written, so an unset id goes out as 0. phoneNumber
        // is skipped when null.
        jo.put("campaignId", campaignId);
        if (phoneNumber != null) {
            jo.put("phoneNumber", phoneNumber);
        }
    }
}
