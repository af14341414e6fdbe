/*
 * Holds the list of feed entries returned by the feed queries, on top of the base response keys
 * handled by the superclass. Parsing rebuilds the list from the feeds array one entry at a time,
 * and writing turns each entry back into a JSON object at the same index.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunFeedActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

    public ArrayList<Aesop$TribunFeed> feeds;

    @Override
    public void fromJson(JSONObject json) throws JSONException
    {
        super.fromJson(json);
        if (!json.isNull("feeds"))
        {
            // A new list replaces any earlier one, so a second parse never mixes old and new
            // entries. An empty array yields an empty list, while a missing or null key leaves
            // feeds unchanged.
            feeds = new ArrayList<Aesop$TribunFeed>();
            JSONArray __arr = json.getJSONArray("feeds");
            for (int i = 0; i < __arr.length(); i++)
            {
                Aesop$TribunFeed __item = new Aesop$TribunFeed();
                // A non-object array element makes getJSONObject throw JSONException, which aborts
                // the parse with feeds only partly filled.
                __item.fromJson(__arr.getJSONObject(i));
                feeds.add(__item);
            }
        }
    }

    @Override
    public void toJson(JSONObject json) throws JSONException
    {
        super.toJson(json);
        if (feeds != null)
        {
            JSONArray __arr = new JSONArray();
            for (int i = 0; i < feeds.size(); i++)
            {
                JSONObject __jo = new JSONObject();
                feeds.get(i).toJson(__jo);
                // Index i in the array matches index i in the list, so the order of the feeds is
                // kept.
                __arr.put(i, __jo);
            }
            json.put("feeds", __arr);
        }
    }

}
