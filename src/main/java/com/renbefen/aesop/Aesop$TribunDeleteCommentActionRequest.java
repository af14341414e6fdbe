/*
 * Holds the commentId to delete, which Aesop$TribunDeleteComment posts along with the keys
 * Aesop$BaseTribunActionRequest writes.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunDeleteCommentActionRequest
        extends Aesop$BaseTribunActionRequest
        implements Serializable {

    /**
     * commentId of this action request.
     */
    public String commentId;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);

        // An absent or null commentId leaves the field as it was.
        if (!json.isNull("commentId"))
            commentId = json.getString("commentId");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);

        // When commentId is null, the request carries only the base keys.
        if (commentId != null)
            json.put("commentId", commentId);
    }
}
