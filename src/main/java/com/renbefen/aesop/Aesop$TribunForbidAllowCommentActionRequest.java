/*
 * Holds the feed id and forbid flag for the forbid/allow-comment call, converting them to and from
 * JSON after the base class handles its own keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunForbidAllowCommentActionRequest extends Aesop$BaseTribunActionRequest  implements Serializable {
    public String feedId;
    public boolean isForbid;

    public Aesop$TribunForbidAllowCommentActionRequest() { super(); }

    public void fromJson(JSONObject json) throws JSONException{
        super.fromJson(json);

        // A missing or JSON null key leaves the field as it was.
        if(!json.isNull("feedId")){
            this.feedId = json.getString("feedId");
        }

        if(!json.isNull("isForbid")){
            this.isForbid = json.getBoolean("isForbid");
        }
    }

    public void toJson(JSONObject json) throws JSONException{
        super.toJson(json);


        if(this.feedId != null) {
            json.put("feedId", this.feedId);
        }

        // Written unconditionally because a primitive has no absent state, so an unset flag is
        // sent as false.
        json.put("isForbid",this.isForbid);

    }
}
