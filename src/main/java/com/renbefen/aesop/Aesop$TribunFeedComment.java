/*
 * Represents one comment on a feed entry: its identifiers, text, a creation time kept as a string,
 * and the author as a nested user object. fromJson and toJson mirror each other, and every field
 * is optional in both directions, read only when present and not null and written only when
 * non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Aesop$TribunFeedComment implements Serializable {

    public String type;

    public String commentId;

    public String feedId;

    public String text;

    public Aesop$TribunFeedUser user;

    public String atCreated;

    public void fromJson(JSONObject json) throws JSONException
    {
        if (!json.isNull("type"))
            type = json.getString("type");
        if (!json.isNull("commentId"))
            commentId = json.getString("commentId");
        if (!json.isNull("feedId"))
            feedId = json.getString("feedId");
        if (!json.isNull("text"))
            text = json.getString("text");
        if (!json.isNull("atCreated"))
            atCreated = json.getString("atCreated");
        // The author is parsed last. A fresh user object is filled from the nested JSON object,
        // and a non-object value there makes getJSONObject throw JSONException.
        if (!json.isNull("user"))
        {
            user = new Aesop$TribunFeedUser();
            user.fromJson(json.getJSONObject("user"));
        }
    }

    public void toJson(JSONObject json) throws JSONException
    {
        if (type != null)
            json.put("type", type);
        if (commentId != null)
            json.put("commentId", commentId);
        if (feedId != null)
            json.put("feedId", feedId);
        if (text != null)
            json.put("text", text);
        if (atCreated != null)
            json.put("atCreated", atCreated);
        // The author is written as its own nested object rather than flattened into the comment's
        // keys, which matches what fromJson reads.
        if (user != null)
        {
            JSONObject __jo = new JSONObject();
            user.toJson(__jo);
            json.put("user", __jo);
        }
    }

}
