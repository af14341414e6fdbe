/*
 * Carries the feed id whose comments are requested, on top of the base get-data request fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetCommentsActionRequest extends Aesop$BaseTribunGetDataActionRequest  implements Serializable {
    public String feedId;

    public Aesop$TribunGetCommentsActionRequest() { super(); }

    public void fromJson(JSONObject json) throws JSONException{
        super.fromJson(json);


        if(!json.isNull("feedId")){
            this.feedId = json.getString("feedId");
        }

    }

    public void toJson(JSONObject json) throws JSONException{
        super.toJson(json);


        // A null feedId is omitted from the JSON instead of being written as null.
        if(this.feedId != null) {
            json.put("feedId", this.feedId);
        }

    }
}
