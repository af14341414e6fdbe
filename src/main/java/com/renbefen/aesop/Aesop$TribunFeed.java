package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Feed entry. Strings, user, coupon and tags are left out when null, but every int, long and
 * boolean is always written. Keys missing on input therefore come back out as 0 or false.
 */
public class Aesop$TribunFeed
        implements Serializable {

    /**
     * feedId of this feed.
     */
    public String feedId;

    /**
     * description of this feed.
     */
    public String description;

    /**
     * user of this feed.
     */
    public Aesop$TribunFeedUser user;

    /**
     * coupon of this feed.
     */
    public Aesop$TribunCoupon coupon;

    /**
     * likes of this feed.
     */
    public int likes;

    /**
     * comments of this feed.
     */
    public int comments;

    /**
     * betTimes of this feed.
     */
    public int betTimes;

    /**
     * userBetTimes of this feed.
     */
    public int userBetTimes;

    /**
     * paidTimes of this feed.
     */
    public int paidTimes;

    /**
     * matchCount of this feed.
     */
    public int matchCount;

    /**
     * atPublished of this feed.
     */
    public String atPublished;

    /**
     * tags of this feed.
     */
    public String[] tags;

    /**
     * userId of this feed.
     */
    public long userId;

    /**
     * status of this feed.
     */
    public String status;

    /**
     * filtered of this feed.
     */
    public boolean filtered;

    /**
     * commentForbidden of this feed.
     */
    public boolean commentForbidden;

    /**
     * liked of this feed.
     */
    public boolean liked;

    /**
     * hidden of this feed.
     */
    public boolean hidden;

    /**
     * cancelled of this feed.
     */
    public boolean cancelled;

    /**
     * Transforms a JSONObject to this object.
     *
     * @param json The JSONObject to transform.
     * @throws org.json.JSONException
     */
    public void fromJson(JSONObject json) throws JSONException {
        if (!json.isNull("feedId"))
            feedId = json.getString("feedId");
        if (!json.isNull("description"))
            description = json.getString("description");
        // user and coupon are rebuilt from scratch when present; a missing or null key keeps the
        // previous nested object.
        if (!json.isNull("user")) {
            user = new Aesop$TribunFeedUser();
            user.fromJson(json.getJSONObject("user"));
        }
        if (!json.isNull("coupon")) {
            coupon = new Aesop$TribunCoupon();
            coupon.fromJson(json.getJSONObject("coupon"));
        }
        if (!json.isNull("likes"))
            likes = json.getInt("likes");
        if (!json.isNull("comments"))
            comments = json.getInt("comments");
        if (!json.isNull("betTimes"))
            betTimes = json.getInt("betTimes");
        if (!json.isNull("userBetTimes"))
            userBetTimes = json.getInt("userBetTimes");
        if (!json.isNull("paidTimes"))
            paidTimes = json.getInt("paidTimes");
        if (!json.isNull("matchCount"))
            matchCount = json.getInt("matchCount");
        if (!json.isNull("atPublished"))
            atPublished = json.getString("atPublished");
        // The array is sized to the JSON array, and null entries are skipped, leaving that slot
        // null so positions stay aligned. For example, ["a", null, "b"] gives three slots with
        // tags[1] null.
        if (!json.isNull("tags")) {
            JSONArray stringArray = json.getJSONArray("tags");
            tags = new String[stringArray.length()];
            for (int stringIndex = 0; stringIndex < stringArray.length(); stringIndex++) {
                if (!stringArray.isNull(stringIndex))
                    tags[stringIndex] = stringArray.getString(stringIndex);
            }
        }
        // userId is a long; a missing key keeps the previous value.
        if (!json.isNull("userId"))
            userId = json.getLong("userId");
        if (!json.isNull("status"))
            status = json.getString("status");
        if (!json.isNull("filtered"))
            filtered = json.getBoolean("filtered");
        if (!json.isNull("commentForbidden"))
            commentForbidden = json.getBoolean("commentForbidden");
        if (!json.isNull("liked"))
            liked = json.getBoolean("liked");
        if (!json.isNull("hidden"))
            hidden = json.getBoolean("hidden");
        if (!json.isNull("cancelled"))
            cancelled = json.getBoolean("cancelled");
    }

    /**
     * Transforms this object to a JSONObject.
     *
     * @param json The JSONObject to transform this object to.
     * @throws org.json.JSONException
     */
    public void toJson(JSONObject json) throws JSONException {
        if (feedId != null)
            json.put("feedId", feedId);
        if (description != null)
            json.put("description", description);
        if (user != null) {
            JSONObject obj = new JSONObject();
            user.toJson(obj);
            json.put("user", obj);
        }
        if (coupon != null) {
            JSONObject obj = new JSONObject();
            coupon.toJson(obj);
            json.put("coupon", obj);
        }
        // Counters have no absent state; 0 is sent for values that were never set.
        json.put("likes", likes);
        json.put("comments", comments);
        json.put("betTimes", betTimes);
        json.put("userBetTimes", userBetTimes);
        json.put("paidTimes", paidTimes);
        json.put("matchCount", matchCount);
        if (atPublished != null)
            json.put("atPublished", atPublished);
        // Tags keep their positions: tags[i] goes to index i. An empty array writes an empty JSON
        // array, not an absent key.
        if (tags != null) {
            JSONArray stringArray = new JSONArray();
            for (int stringIndex = 0; stringIndex < tags.length; stringIndex++) {
                stringArray.put(stringIndex, tags[stringIndex]);
            }
            json.put("tags", stringArray);
        }
        json.put("userId", userId);
        if (status != null)
            json.put("status", status);
        // Flags are always sent, so a feed read without them reports false for each.
        json.put("filtered", filtered);
        json.put("commentForbidden", commentForbidden);
        json.put("liked", liked);
        json.put("hidden", hidden);
        json.put("cancelled", cancelled);
    }
}
