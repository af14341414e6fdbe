/*
 * Carries a list of user ids for the best-actors call, mapping it to and from a JSON array of
 * strings.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetBestActorsActionRequest extends Aesop$BaseBilyonerActionRequest  implements Serializable {
    public ArrayList<String> userIds;

    public Aesop$TribunGetBestActorsActionRequest() { super(); }

    public void fromJson(JSONObject json) throws JSONException{
        super.fromJson(json);


        // An absent or null key leaves userIds null, while an empty array yields an empty list, so
        // the two cases survive a round trip.
        if(!json.isNull("userIds")){
            this.userIds = new ArrayList<String>();
                    JSONArray jSonArrayuserIds = json.getJSONArray("userIds");
            for(int i=0;i<jSonArrayuserIds.length();i++){
                this.userIds.add(jSonArrayuserIds.getString(i));
            }

        }

    }

    public void toJson(JSONObject json) throws JSONException{
        super.toJson(json);


        if(this.userIds != null) {
            JSONArray jSonArrayuserIds = new JSONArray();
            for(int i=0;i<this.userIds.size();i++){
                // Indexes run from 0 to size-1 in order, so put(i, ...) fills each slot in turn;
                // with ["a","b"] the array ends as ["a","b"].
                jSonArrayuserIds.put(i, this.userIds.get(i));
            }
            json.put("userIds",jSonArrayuserIds);
        }

    }
}
