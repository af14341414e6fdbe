/*
 * Holds a user's email notification switches and one frequency number, and copies them between
 * these public fields and an org.json object. Both directions use seven keys named like the
 * fields, so writing an instance and reading the result back restores every field.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$EmailPreferences implements Serializable {
    public boolean whenSomeoneFollowedYou;
    public boolean whenSomeoneBetYourCoupon;
    public boolean whenSomeoneCommentedOnYourCoupon;
    public boolean whenSomeoneLikedYourCoupon;
    public boolean whenSharedCouponByYourFollowings;
    public boolean whenMyBetWon;
    public int emailFrequency;

    /**
     * A key that is missing or JSON null leaves its field unchanged, so on a fresh instance the
     * field stays false or 0. A key holding the wrong type makes its getter throw JSONException,
     * and any fields read before that point stay assigned.
     */
    public void fromJson(JSONObject data) throws JSONException {
        if (!data.isNull("whenSomeoneFollowedYou")) {
            whenSomeoneFollowedYou = data.getBoolean("whenSomeoneFollowedYou");
        }
        if (!data.isNull("whenSomeoneBetYourCoupon")) {
            whenSomeoneBetYourCoupon = data.getBoolean("whenSomeoneBetYourCoupon");
        }
        if (!data.isNull("whenSomeoneCommentedOnYourCoupon")) {
            whenSomeoneCommentedOnYourCoupon = data.getBoolean("whenSomeoneCommentedOnYourCoupon");
        }
        if (!data.isNull("whenSomeoneLikedYourCoupon")) {
            whenSomeoneLikedYourCoupon = data.getBoolean("whenSomeoneLikedYourCoupon");
        }
        if (!data.isNull("whenSharedCouponByYourFollowings")) {
            whenSharedCouponByYourFollowings = data.getBoolean("whenSharedCouponByYourFollowings");
        }
        if (!data.isNull("whenMyBetWon")) {
            whenMyBetWon = data.getBoolean("whenMyBetWon");
        }
        if (!data.isNull("emailFrequency")) {
            emailFrequency = data.getInt("emailFrequency");
        }
    }

    /**
     * All seven values are primitives, so every key is always written, including defaults such as
     * false and 0.
     */
    public void toJson(JSONObject json) throws JSONException {
        json.put("whenSomeoneFollowedYou", whenSomeoneFollowedYou);
        json.put("whenSomeoneBetYourCoupon", whenSomeoneBetYourCoupon);
        json.put("whenSomeoneCommentedOnYourCoupon", whenSomeoneCommentedOnYourCoupon);
        json.put("whenSomeoneLikedYourCoupon", whenSomeoneLikedYourCoupon);
        json.put("whenSharedCouponByYourFollowings", whenSharedCouponByYourFollowings);
        json.put("whenMyBetWon", whenMyBetWon);
        json.put("emailFrequency", emailFrequency);

    }

}
