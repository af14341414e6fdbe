/*
 * Holds six on/off notification settings and copies them to and from a JSONObject. Reading is
 * selective and writing is not: fromJson changes a flag only when its key is present and non-null,
 * while toJson always writes all six.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$NotificationPreferences implements Serializable {

    public boolean whenSomeoneFollowedYou;
    public boolean whenSomeoneBetYourCoupon;
    public boolean whenSomeoneCommentedOnYourCoupon;
    public boolean whenSomeoneLikedYourCoupon;
    public boolean whenSharedCouponByYourFollowings;
    public boolean whenMyBetWon;

    /**
     * A flag missing from the input keeps its current value, which is false on a new instance. A
     * value getBoolean cannot read throws, leaving the earlier flags already set.
     */
    public void fromJson(JSONObject jo) throws JSONException {
        if (!jo.isNull("whenSomeoneFollowedYou")) {
            whenSomeoneFollowedYou = jo.getBoolean("whenSomeoneFollowedYou");
        }
        if (!jo.isNull("whenSomeoneBetYourCoupon")) {
            whenSomeoneBetYourCoupon = jo.getBoolean("whenSomeoneBetYourCoupon");
        }
        if (!jo.isNull("whenSomeoneCommentedOnYourCoupon")) {
            whenSomeoneCommentedOnYourCoupon = jo.getBoolean("whenSomeoneCommentedOnYourCoupon");
        }
        if (!jo.isNull("whenSomeoneLikedYourCoupon")) {
            whenSomeoneLikedYourCoupon = jo.getBoolean("whenSomeoneLikedYourCoupon");
        }
        if (!jo.isNull("whenSharedCouponByYourFollowings")) {
            whenSharedCouponByYourFollowings = jo.getBoolean("whenSharedCouponByYourFollowings");
        }
        if (!jo.isNull("whenMyBetWon")) {
            whenMyBetWon = jo.getBoolean("whenMyBetWon");
        }
    }

    /**
     * For example, parsing {"whenMyBetWon":true} into a new instance and writing it back gives all
     * six keys, five of them false and whenMyBetWon true.
     */
    public void toJson(JSONObject jo) throws JSONException {
        jo.put("whenSomeoneFollowedYou", whenSomeoneFollowedYou);
        jo.put("whenSomeoneBetYourCoupon", whenSomeoneBetYourCoupon);
        jo.put("whenSomeoneCommentedOnYourCoupon", whenSomeoneCommentedOnYourCoupon);
        jo.put("whenSomeoneLikedYourCoupon", whenSomeoneLikedYourCoupon);
        jo.put("whenSharedCouponByYourFollowings", whenSharedCouponByYourFollowings);
        jo.put("whenMyBetWon", whenMyBetWon);
    }
}
