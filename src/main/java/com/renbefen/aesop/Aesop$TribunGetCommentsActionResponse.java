/*
 * Parses the get-comments reply into a list of Aesop$TribunFeedComment, an optional message and a
 * blocked flag, and writes them back under the same keys. The base response handles its own fields
 * first in both directions.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetCommentsActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
    public ArrayList<Aesop$TribunFeedComment> comments;
    public String message;
    public boolean blocked;

    public void fromJson(JSONObject json) throws JSONException{
        super.fromJson(json);


        // Absent or null comments leave the list null; an empty array gives an empty list.
        if(!json.isNull("comments")){
            this.comments = new ArrayList<Aesop$TribunFeedComment>();
            JSONArray jSonArraycomments = json.getJSONArray("comments");
            for(int i=0;i<jSonArraycomments.length();i++){
                Aesop$TribunFeedComment objectFromJsonSetTribunFeedComments =
                       new Aesop$TribunFeedComment();
                // Each element must be a JSON object; otherwise getJSONObject throws and the whole
                // parse fails.
                objectFromJsonSetTribunFeedComments.fromJson(jSonArraycomments.getJSONObject(i));
                this.comments.add(objectFromJsonSetTribunFeedComments);
            }

        }

        if(!json.isNull("message")){
            this.message = json.getString("message");
        }

        // blocked stays false when the key is absent or null, so a missing flag reads as not
        // blocked.
        if(!json.isNull("blocked")){
            this.blocked = json.getBoolean("blocked");
        }

    }

    public void toJson(JSONObject json) throws JSONException{
        super.toJson(json);


        if(this.comments != null) {
            JSONArray jSonArraycomments = new JSONArray();
            for(int i=0;i<this.comments.size();i++){
                JSONObject objectJsonSetTribunFeedComments = new JSONObject();
                this.comments.get(i).toJson(objectJsonSetTribunFeedComments);
                jSonArraycomments.put(i,objectJsonSetTribunFeedComments);
            }
            json.put("comments",jSonArraycomments);
        }

        if(this.message != null) {
            json.put("message", this.message);
        }

        // Always written, unlike comments and message, which are skipped when null.
        json.put("blocked",this.blocked);

    }
}
