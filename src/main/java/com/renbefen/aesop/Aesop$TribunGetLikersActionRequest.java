/*
 * Carries the feed id whose likers are requested, added to the base get-data request's JSON.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetLikersActionRequest extends Aesop$BaseTribunGetDataActionRequest  implements Serializable {
    public String feedId;

    public Aesop$TribunGetLikersActionRequest() { super(); }

    public void fromJson(JSONObject json) throws JSONException{
        super.fromJson(json);


        // A missing or null feedId leaves the field as it was.
        if(!json.isNull("feedId")){
            this.feedId = json.getString("feedId");
        }

    }

    public void toJson(JSONObject json) throws JSONException{
        super.toJson(json);


        // A null feedId is left out of the output.
        if(this.feedId != null) {
            json.put("feedId", this.feedId);
        }

    }
}
