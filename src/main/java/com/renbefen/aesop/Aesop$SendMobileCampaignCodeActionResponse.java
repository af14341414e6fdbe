/*
 * Reply of the campaign code request: the base response fields plus two optional strings, sonuc
 * and messageId, each read when present and not null and written only when non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$SendMobileCampaignCodeActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

    public String sonuc;
    public String messageId;

    @Override
    public void fromJson(JSONObject jo) throws JSONException {
        // Base keys are parsed from the same object before the two strings.
        super.fromJson(jo);
        if (!jo.isNull("sonuc")) {
            sonuc = jo.getString("sonuc");
        }
        if (!jo.isNull("messageId")) {
            messageId = jo.getString("messageId");
        }
    }

    @Override
    public void toJson(JSONObject jo) throws JSONException {
        super.toJson(jo);
        if (sonuc != null) {
            jo.put("sonuc", sonuc);
        }
        if (messageId != null) {
            jo.put("messageId", messageId);
        }
    }
}
