/*
 * Reads and writes the boolean result of the forbid/allow-comment call on top of the base response
 * fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunForbidAllowCommentActionResponse extends Aesop$BaseActionResponse implements Serializable {
    public boolean result;

    public void fromJson(JSONObject json) throws JSONException{
        super.fromJson(json);


        // If the key is absent or null, result stays false.
        if(!json.isNull("result")){
            this.result = json.getBoolean("result");
        }

    }

    public void toJson(JSONObject json) throws JSONException{
        super.toJson(json);


        json.put("result",this.result);

    }
}
