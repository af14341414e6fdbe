/*
 * Parses the best-actors reply. Each element of the bestActors array is built into an
 * Aesop$TribunBestActor by that class's fromJson. toJson reverses this element by element, in the
 * same order.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetBestActorsActionResponse extends Aesop$BaseActionResponse implements Serializable {
    public ArrayList<Aesop$TribunBestActor> bestActors;

    public void fromJson(JSONObject json) throws JSONException{
        super.fromJson(json);


        // Absent or null leaves bestActors null; an empty array gives an empty list.
        if(!json.isNull("bestActors")){
            this.bestActors = new ArrayList<Aesop$TribunBestActor>();
            JSONArray jSonArraybestActors = json.getJSONArray("bestActors");
            // getJSONObject throws JSONException if an element is not an object, which aborts the
            // whole response parse inside connect.
            for(int i=0;i<jSonArraybestActors.length();i++){
                Aesop$TribunBestActor objectFromJsonSetTribunBestActors =
                       new Aesop$TribunBestActor();
                objectFromJsonSetTribunBestActors.fromJson(jSonArraybestActors.getJSONObject(i));
                this.bestActors.add(objectFromJsonSetTribunBestActors);
            }

        }

    }

    public void toJson(JSONObject json) throws JSONException{
        super.toJson(json);


        if(this.bestActors != null) {
            JSONArray jSonArraybestActors = new JSONArray();
            for(int i=0;i<this.bestActors.size();i++){
                JSONObject objectJsonSetTribunBestActors = new JSONObject();
                // Each element writes into a fresh object, which is placed at index i, keeping
                // list order.
                this.bestActors.get(i).toJson(objectJsonSetTribunBestActors);
                jSonArraybestActors.put(i,objectJsonSetTribunBestActors);
            }
            json.put("bestActors",jSonArraybestActors);
        }

    }
}
