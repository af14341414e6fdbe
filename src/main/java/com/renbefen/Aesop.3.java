package com.renbefen;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the request, response and value types exchanged as JSON. Each type copies its fields to
 * and from a caller-supplied JSONObject through fromJson and toJson.
 */
public class Aesop {

    /**
     * Adds a second session id and a cookie object on top of sessionId. The cookies are kept as
     * the parsed JSONObject and written back unchanged.
     */
    public static class BaseBilyonerActionRequest extends BaseActionRequest implements Serializable {

        public JSONObject bilyonerCookies;
        public String bilyonerSessionId;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("bilyonerSessionId")) this.bilyonerSessionId = jo.getString("bilyonerSessionId");
            if (!jo.isNull("bilyonerCookies")) this.bilyonerCookies = jo.getJSONObject("bilyonerCookies");
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.bilyonerSessionId != null) jo.put("bilyonerSessionId", this.bilyonerSessionId);
            // There is no null check here, unlike the other fields. org.json's put removes the key
            // when the value is null, so a null cookie object is left out of the output. It also
            // drops any cookie key already present in jo.
            jo.put("bilyonerCookies", this.bilyonerCookies);
        }
    }

    /**
     * Root of every request type. Subclasses call super first in both directions, so sessionId is
     * handled before their own keys. Key names must stay distinct along a chain, since a later put
     * with the same key replaces the earlier value.
     */
    public static class BaseActionRequest implements Serializable {

        public String sessionId;

        /**
         * An absent key or a JSON null leaves the field as it was instead of resetting it. Calling
         * fromJson twice on one instance therefore merges the two inputs.
         */
        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("sessionId")) this.sessionId = jo.getString("sessionId");
        }

        /**
         * This writes into the caller's object without clearing it, and keys already there stay
         * unless overwritten. A null field is skipped, so it is absent from the output rather than
         * written as JSON null.
         */
        public void toJson(JSONObject jo) throws JSONException {
            if (this.sessionId != null) jo.put("sessionId", this.sessionId);
        }
    }

    public static class BaseBilyonerActionResponse extends BaseActionResponse implements Serializable {

        public JSONObject bilyonerCookies;
        public String bilyonerSessionId;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("bilyonerSessionId")) this.bilyonerSessionId = jo.getString("bilyonerSessionId");
            if (!jo.isNull("bilyonerCookies")) this.bilyonerCookies = jo.getJSONObject("bilyonerCookies");
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.bilyonerSessionId != null) jo.put("bilyonerSessionId", this.bilyonerSessionId);
            jo.put("bilyonerCookies", this.bilyonerCookies);
        }
    }

    /**
     * Each list stays null when its key is absent or null, and becomes an empty list for an empty
     * array. toJson keeps this difference: an empty list is written as [] and a null list is left
     * out.
     */
    public static class GetCouponsActionResponse extends BaseBilyonerActionResponse implements Serializable {

        public ArrayList<PlayedCoupon> openCoupons;
        public ArrayList<PlayedCoupon> wonCoupons;
        public ArrayList<PlayedCoupon> lostCoupons;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("openCoupons")) {
                this.openCoupons = new ArrayList<>();
                JSONArray openCoupons_array = jo.getJSONArray("openCoupons");
                // Every element must be a JSON object, or getJSONObject throws. openCoupons is
                // already assigned by then, so a failing parse leaves it holding only the items
                // read before the bad entry.
                for (int i = 0; i < openCoupons_array.length(); i++) {
                    PlayedCoupon openCoupons_item = new PlayedCoupon();
                    openCoupons_item.fromJson(openCoupons_array.getJSONObject(i));
                    this.openCoupons.add(openCoupons_item);
                }
            }
            if (!jo.isNull("wonCoupons")) {
                this.wonCoupons = new ArrayList<>();
                JSONArray wonCoupons_array = jo.getJSONArray("wonCoupons");
                for (int i = 0; i < wonCoupons_array.length(); i++) {
                    PlayedCoupon wonCoupons_item = new PlayedCoupon();
                    wonCoupons_item.fromJson(wonCoupons_array.getJSONObject(i));
                    this.wonCoupons.add(wonCoupons_item);
                }
            }
            if (!jo.isNull("lostCoupons")) {
                this.lostCoupons = new ArrayList<>();
                JSONArray lostCoupons_array = jo.getJSONArray("lostCoupons");
                for (int i = 0; i < lostCoupons_array.length(); i++) {
                    PlayedCoupon lostCoupons_item = new PlayedCoupon();
                    lostCoupons_item.fromJson(lostCoupons_array.getJSONObject(i));
                    this.lostCoupons.add(lostCoupons_item);
                }
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.openCoupons != null) {
                JSONArray openCoupons_array = new JSONArray();
                for (int i = 0; i < this.openCoupons.size(); i++) {
                    JSONObject openCoupons_item = new JSONObject();
                    // List elements must be non-null; a null element throws NullPointerException
                    // here.
                    this.openCoupons.get(i).toJson(openCoupons_item);
                    // i runs from 0 up in order, so put(i, ...) appends and the array keeps the
                    // list order.
                    openCoupons_array.put(i, openCoupons_item);
                }
                jo.put("openCoupons", openCoupons_array);
            }
            if (this.wonCoupons != null) {
                JSONArray wonCoupons_array = new JSONArray();
                for (int i = 0; i < this.wonCoupons.size(); i++) {
                    JSONObject wonCoupons_item = new JSONObject();
                    this.wonCoupons.get(i).toJson(wonCoupons_item);
                    wonCoupons_array.put(i, wonCoupons_item);
                }
                jo.put("wonCoupons", wonCoupons_array);
            }
            if (this.lostCoupons != null) {
                JSONArray lostCoupons_array = new JSONArray();
                for (int i = 0; i < this.lostCoupons.size(); i++) {
                    JSONObject lostCoupons_item = new JSONObject();
                    this.lostCoupons.get(i).toJson(lostCoupons_item);
                    lostCoupons_array.put(i, lostCoupons_item);
                }
                jo.put("lostCoupons", lostCoupons_array);
            }
        }
    }

    public static class CancelSporTotoCouponActionResponse extends BaseBilyonerActionResponse implements Serializable {

        public String successMessage;
        public String bakiye;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("successMessage")) this.successMessage = jo.getString("successMessage");
            if (!jo.isNull("bakiye")) this.bakiye = jo.getString("bakiye");
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.successMessage != null) jo.put("successMessage", this.successMessage);
            if (this.bakiye != null) jo.put("bakiye", this.bakiye);
        }
    }

    /**
     * Carries only sessionId; both overrides just delegate.
     */
    public static class GetFollowedLiveScoresActionRequest extends BaseActionRequest implements Serializable {

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
        }
    }

    public static class BetLive implements Serializable {

        public ArrayList<BetOption> options;
        public String betType;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("betType")) this.betType = jo.getString("betType");
            // Same rule as the other lists: an absent options key leaves the list null, and an
            // empty array gives an empty list.
            if (!jo.isNull("options")) {
                this.options = new ArrayList<>();
                JSONArray options_array = jo.getJSONArray("options");
                for (int i = 0; i < options_array.length(); i++) {
                    BetOption options_item = new BetOption();
                    options_item.fromJson(options_array.getJSONObject(i));
                    this.options.add(options_item);
                }
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            if (this.betType != null) jo.put("betType", this.betType);
            if (this.options != null) {
                JSONArray options_array = new JSONArray();
                for (int i = 0; i < this.options.size(); i++) {
                    JSONObject options_item = new JSONObject();
                    this.options.get(i).toJson(options_item);
                    options_array.put(i, options_item);
                }
                jo.put("options", options_array);
            }
        }
    }

    public static class GetCouponDetailsActionRequest extends BaseBilyonerActionRequest implements Serializable {

        public String couponId;
        public String type;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("couponId")) this.couponId = jo.getString("couponId");
            if (!jo.isNull("type")) this.type = jo.getString("type");
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.couponId != null) jo.put("couponId", this.couponId);
            if (this.type != null) jo.put("type", this.type);
        }
    }

    public static class GetTicketsActionRequest extends BaseBilyonerActionRequest implements Serializable {

        public String ticketSelectType;
        public String specialNumber;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("ticketSelectType")) this.ticketSelectType = jo.getString("ticketSelectType");
            if (!jo.isNull("specialNumber")) this.specialNumber = jo.getString("specialNumber");
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.ticketSelectType != null) jo.put("ticketSelectType", this.ticketSelectType);
            if (this.specialNumber != null) jo.put("specialNumber", this.specialNumber);
        }
    }

    /**
     * minute and team are primitives. Absent input leaves them at 0 and toJson always writes them,
     * so a round trip turns a missing minute into "minute": 0.
     */
    public static class LiveScoreEventEvent implements Serializable {

        public int minute;
        public int team;
        public String player;
        public String playerIn;
        public String playerOut;
        public String type;

        public void fromJson(JSONObject jo) throws JSONException {
            // getInt takes the int value of any number, so 45.9 is read as 45.
            if (!jo.isNull("minute")) this.minute = jo.getInt("minute");
            if (!jo.isNull("team")) this.team = jo.getInt("team");
            if (!jo.isNull("player")) this.player = jo.getString("player");
            if (!jo.isNull("playerIn")) this.playerIn = jo.getString("playerIn");
            if (!jo.isNull("playerOut")) this.playerOut = jo.getString("playerOut");
            if (!jo.isNull("type")) this.type = jo.getString("type");
        }

        public void toJson(JSONObject jo) throws JSONException {
            jo.put("minute", this.minute);
            jo.put("team", this.team);
            if (this.player != null) jo.put("player", this.player);
            if (this.playerIn != null) jo.put("playerIn", this.playerIn);
            if (this.playerOut != null) jo.put("playerOut", this.playerOut);
            if (this.type != null) jo.put("type", this.type);
        }
    }

    public static class GetAllLiveScoresActionRequest extends BaseActionRequest implements Serializable {

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
        }
    }

    public static class BuyTicketsActionResponse extends BaseBilyonerActionResponse implements Serializable {

        public String description;
        /**
         * Both amounts are kept as the received text; no number parsing happens here.
         */
        public String bakiye;
        public String bilyonPara;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("description")) this.description = jo.getString("description");
            if (!jo.isNull("bakiye")) this.bakiye = jo.getString("bakiye");
            if (!jo.isNull("bilyonPara")) this.bilyonPara = jo.getString("bilyonPara");
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.description != null) jo.put("description", this.description);
            if (this.bakiye != null) jo.put("bakiye", this.bakiye);
            if (this.bilyonPara != null) jo.put("bilyonPara", this.bilyonPara);
        }
    }

    public static class BetOption implements Serializable {

        public boolean enabled;
        public String subCode;
        public String value;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("enabled")) this.enabled = jo.getBoolean("enabled");
            if (!jo.isNull("subCode")) this.subCode = jo.getString("subCode");
            if (!jo.isNull("value")) this.value = jo.getString("value");
        }

        public void toJson(JSONObject jo) throws JSONException {
            // enabled is always written, so input without it comes back out as false.
            jo.put("enabled", this.enabled);
            if (this.subCode != null) jo.put("subCode", this.subCode);
            if (this.value != null) jo.put("value", this.value);
        }
    }

    public static class LoginActionRequest extends BaseActionRequest implements Serializable {

        public String username;
        public String password;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("username")) this.username = jo.getString("username");
            if (!jo.isNull("password")) this.password = jo.getString("password");
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.username != null) jo.put("username", this.username);
            if (this.password != null) jo.put("password", this.password);
        }
    }

    public static class PlayedCoupon implements Serializable {

        public String cbsId;
        public String playDate;
        public boolean cancelable;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("cbsId")) this.cbsId = jo.getString("cbsId");
            if (!jo.isNull("playDate")) this.playDate = jo.getString("playDate");
            if (!jo.isNull("cancelable")) this.cancelable = jo.getBoolean("cancelable");
        }

        public void toJson(JSONObject jo) throws JSONException {
            if (this.cbsId != null) jo.put("cbsId", this.cbsId);
            if (this.playDate != null) jo.put("playDate", this.playDate);
            // cancelable is always written, so input without it comes back out as false.
            jo.put("cancelable", this.cancelable);
        }
    }

    /**
     * Categories form a tree, and fromJson and toJson recurse once per nesting level, so depth
     * follows the input. If an instance appears as its own subcategory at any depth, toJson
     * recurses until the stack overflows.
     */
    public static class CaseCategory implements Serializable {

        public String categoryId;
        public String name;
        public ArrayList<CaseCategory> subCategories;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("categoryId")) this.categoryId = jo.getString("categoryId");
            if (!jo.isNull("name")) this.name = jo.getString("name");
            if (!jo.isNull("subCategories")) {
                this.subCategories = new ArrayList<>();
                JSONArray subCategories_array = jo.getJSONArray("subCategories");
                for (int i = 0; i < subCategories_array.length(); i++) {
                    CaseCategory subCategories_item = new CaseCategory();
                    subCategories_item.fromJson(subCategories_array.getJSONObject(i));
                    this.subCategories.add(subCategories_item);
                }
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            if (this.categoryId != null) jo.put("categoryId", this.categoryId);
            if (this.name != null) jo.put("name", this.name);
            if (this.subCategories != null) {
                JSONArray subCategories_array = new JSONArray();
                for (int i = 0; i < this.subCategories.size(); i++) {
                    JSONObject subCategories_item = new JSONObject();
                    this.subCategories.get(i).toJson(subCategories_item);
                    subCategories_array.put(i, subCategories_item);
                }
                jo.put("subCategories", subCategories_array);
            }
        }
    }

    public static class Comment implements Serializable {

        public String writerName;
        public String comment;
        public String betType;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("writerName")) this.writerName = jo.getString("writerName");
            if (!jo.isNull("comment")) this.comment = jo.getString("comment");
            if (!jo.isNull("betType")) this.betType = jo.getString("betType");
        }

        public void toJson(JSONObject jo) throws JSONException {
            if (this.writerName != null) jo.put("writerName", this.writerName);
            if (this.comment != null) jo.put("comment", this.comment);
            if (this.betType != null) jo.put("betType", this.betType);
        }
    }
}
