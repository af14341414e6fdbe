package com.renbefen;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop {

    public static class BaseActionRequest implements Serializable {
        public String sessionId;

        /**
         * Each fromJson assigns a field only when its key is present and not JSON null. A missing
         * key keeps the field's current value, so reusing an instance carries old values over. A
         * fresh instance keeps Java defaults (null, 0, false).
         */
        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("sessionId")) {
                this.sessionId = jo.getString("sessionId");
            }
        }

        /**
         * Each toJson writes strings, lists and nested objects only when they are non-null. int
         * and boolean fields are always written, so a value that was never read comes out as 0 or
         * false.
         */
        public void toJson(JSONObject jo) throws JSONException {
            if (this.sessionId != null) {
                jo.put("sessionId", this.sessionId);
            }
        }
    }

    public static class BaseBilyonerActionRequest extends BaseActionRequest implements Serializable {
        public String bilyonerSessionId;
        public JSONObject bilyonerCookies;

        public void fromJson(JSONObject jo) throws JSONException {
            // The base fields are read first. If they throw, the subclass fields are left
            // untouched.
            super.fromJson(jo);
            if (!jo.isNull("bilyonerSessionId")) {
                this.bilyonerSessionId = jo.getString("bilyonerSessionId");
            }
            if (!jo.isNull("bilyonerCookies")) {
                this.bilyonerCookies = jo.getJSONObject("bilyonerCookies");
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.bilyonerSessionId != null) {
                jo.put("bilyonerSessionId", this.bilyonerSessionId);
            }
            // With org.json, putting a null value removes the key, so a null bilyonerCookies is
            // left out of the output rather than written as JSON null. This matches the string
            // fields, which skip null explicitly.
            jo.put("bilyonerCookies", bilyonerCookies);
        }
    }

    public static class BaseActionResponse implements Serializable {
        public int errorCode;
        public String errorMessage;

        /**
         * An absent errorCode stays 0, and toJson always writes it. A response parsed without the
         * key therefore serialises with "errorCode": 0.
         */
        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("errorCode")) {
                this.errorCode = (jo.getInt("errorCode"));
            }
            if (!jo.isNull("errorMessage")) {
                this.errorMessage = (jo.getString("errorMessage"));
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            // Always written, even when fromJson never set it.
            jo.put("errorCode", this.errorCode);
            if (this.errorMessage != null) {
                jo.put("errorMessage", this.errorMessage);
            }
        }
    }

    public static class BaseBilyonerActionResponse extends BaseActionResponse implements Serializable {
        public String bilyonerSessionId;
        public JSONObject bilyonerCookies;

        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("bilyonerSessionId")) {
                this.bilyonerSessionId = jo.getString("bilyonerSessionId");
            }
            if (!jo.isNull("bilyonerCookies")) {
                this.bilyonerCookies = jo.getJSONObject("bilyonerCookies");
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.bilyonerSessionId != null) {
                jo.put("bilyonerSessionId", this.bilyonerSessionId);
            }
            // With org.json, a null bilyonerCookies removes the key here instead of writing JSON
            // null.
            jo.put("bilyonerCookies", bilyonerCookies);
        }
    }

    public static class Draw implements Serializable {
        public String drawId;

        public String name;

        public int digit;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("drawId")) {
                this.drawId = jo.getString("drawId");
            }
            if (!jo.isNull("name")) {
                this.name = jo.getString("name");
            }
            // An absent digit stays 0, and toJson always writes it.
            if (!jo.isNull("digit")) {
                this.digit = jo.getInt("digit");
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            if (this.drawId != null) {
                jo.put("drawId", this.drawId);
            }
            if (this.name != null) {
                jo.put("name", this.name);
            }
            jo.put("digit", this.digit);
        }
    }

    /**
     * The counters default to 0 when missing from the JSON, and toJson always writes all of them.
     * form is written only when non-null.
     */
    public static class Statistics implements Serializable {
        public int form[];

        public int position;

        public int gamePlayed;

        public int gameWon;

        public int gameDraw;

        public int gameLost;

        public int goalScored;

        public int goalAgainst;

        public int points;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("position")) {
                this.position = jo.getInt("position");
            }
            if (!jo.isNull("gamePlayed")) {
                this.gamePlayed = jo.getInt("gamePlayed");
            }
            if (!jo.isNull("gameWon")) {
                this.gameWon = jo.getInt("gameWon");
            }
            if (!jo.isNull("gameDraw")) {
                this.gameDraw = jo.getInt("gameDraw");
            }
            if (!jo.isNull("gameLost")) {
                this.gameLost = jo.getInt("gameLost");
            }
            if (!jo.isNull("goalScored")) {
                this.goalScored = jo.getInt("goalScored");
            }
            if (!jo.isNull("goalAgainst")) {
                this.goalAgainst = jo.getInt("goalAgainst");
            }
            if (!jo.isNull("points")) {
                this.points = jo.getInt("points");
            }
            // getInt also accepts numeric strings. A non-numeric entry throws JSONException, and
            // the fields already read above stay assigned.
            if (!jo.isNull("form")) {
                JSONArray formArray = jo.getJSONArray("form");
                // The array takes the JSON array's length, so an empty "form" array gives a
                // zero-length array, not null. Callers can tell an absent form (null) from an
                // empty one.
                this.form = new int[formArray.length()];
                for (int i = 0; i < formArray.length(); i++) {
                    // A null entry leaves that slot at 0. For example, [3, null, 1] reads back as
                    // {3, 0, 1}, and toJson then writes 0 where the null was.
                    if (!formArray.isNull(i)) {
                        this.form[i] = formArray.getInt(i);
                    }
                }
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            jo.put("position", this.position);
            jo.put("gamePlayed", this.gamePlayed);
            jo.put("gameWon", this.gameWon);
            jo.put("gameDraw", this.gameDraw);
            jo.put("gameLost", this.gameLost);
            jo.put("goalScored", this.goalScored);
            jo.put("goalAgainst", this.goalAgainst);
            jo.put("points", this.points);
            if (this.form != null) {
                JSONArray formArray = new JSONArray();
                for (int i = 0; i < this.form.length; i++) {
                    // Written by index in order, so the JSON array matches the int array element
                    // for element.
                    formArray.put(i, this.form[i]);
                }
                jo.put("form", formArray);
            }
        }
    }

    /**
     * A side whose key is absent or null keeps its current Statistics reference, which is null on
     * a fresh instance.
     */
    public static class StatisticsParent implements Serializable {
        public Statistics homeStats;

        public Statistics awayStats;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("homeStats")) {
                // A new Statistics is made for each read, so an earlier object held elsewhere is
                // not changed.
                this.homeStats = new Statistics();
                this.homeStats.fromJson(jo.getJSONObject("homeStats"));
            }
            if (!jo.isNull("awayStats")) {
                this.awayStats = new Statistics();
                this.awayStats.fromJson(jo.getJSONObject("awayStats"));
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            if (this.homeStats != null) {
                JSONObject homeStatsJo = new JSONObject();
                this.homeStats.toJson(homeStatsJo);
                jo.put("homeStats", homeStatsJo);
            }
            if (this.awayStats != null) {
                JSONObject awayStatsJo = new JSONObject();
                this.awayStats.toJson(awayStatsJo);
                jo.put("awayStats", awayStatsJo);
            }
        }
    }

    public static class PlayLongTermIddaaActionRequest extends BaseBilyonerActionRequest implements Serializable {
        public ArrayList<LongTermBetSelection> betSelections;

        public int misli;

        public ArrayList<Integer> system;

        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("misli")) {
                this.misli = jo.getInt("misli");
            }
            if (!jo.isNull("betSelections")) {
                this.betSelections = new ArrayList<LongTermBetSelection>();
                JSONArray betSelectionArray = jo.getJSONArray("betSelections");
                for (int i = 0; i < betSelectionArray.length(); i++) {
                    LongTermBetSelection betSelection = new LongTermBetSelection();
                    // getJSONObject throws if an element is not an object. The list is assigned
                    // before the loop, so a failure leaves a partly filled list on
                    // this.betSelections.
                    betSelection.fromJson(betSelectionArray.getJSONObject(i));
                    this.betSelections.add(betSelection);
                }
            }
            if (!jo.isNull("system")) {
                this.system = new ArrayList<Integer>();
                JSONArray systemArray = jo.getJSONArray("system");
                for (int i = 0; i < systemArray.length(); i++) {
                    // A non-integer element throws JSONException. The list keeps the elements
                    // added before it.
                    this.system.add(new Integer(systemArray.getInt(i)));
                }
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            // misli is always sent. A request that never set it sends 0.
            jo.put("misli", this.misli);
            if (this.betSelections != null) {
                JSONArray betSelectionArray = new JSONArray();
                for (int i = 0; i < this.betSelections.size(); i++) {
                    JSONObject betSelectionJo = new JSONObject();
                    LongTermBetSelection betSelection = this.betSelections.get(i);
                    betSelection.toJson(betSelectionJo);
                    // Elements go in by index, in list order, so the JSON array keeps the same
                    // order as betSelections.
                    betSelectionArray.put(i, betSelectionJo);
                }
                jo.put("betSelections", betSelectionArray);
            }
            if (this.system != null) {
                JSONArray systemArray = new JSONArray();
                for (int i = 0; i < this.system.size(); i++) {
                    systemArray.put(i, this.system.get(i));
                }
                jo.put("system", systemArray);
            }
        }
    }

    public static class GetTicketHistoryActionRequest extends BaseBilyonerActionRequest implements Serializable {
        public String drawId;

        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("drawId")) {
                this.drawId = jo.getString("drawId");
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.drawId != null) {
                jo.put("drawId", this.drawId);
            }
        }
    }

    /**
     * Each ticket list stays null when its key is absent. It is empty only when the JSON carries
     * an empty array, so callers should handle both cases.
     */
    public static class GetTicketHistoryActionResponse extends BaseBilyonerActionResponse implements Serializable {
        public ArrayList<MpBoughtTicket> open;

        public ArrayList<MpBoughtTicket> lost;

        public ArrayList<MpBoughtTicket> win;

        public ArrayList<MpBoughtTicket> gift;

        public String drawId;

        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            // The four lists are parsed one after another. An invalid element in a later list
            // throws after the earlier lists have already been replaced.
            if (!jo.isNull("open")) {
                this.open = new ArrayList<MpBoughtTicket>();
                JSONArray openArray = jo.getJSONArray("open");
                for (int i = 0; i < openArray.length(); i++) {
                    MpBoughtTicket openTicket = new MpBoughtTicket();
                    openTicket.fromJson(openArray.getJSONObject(i));
                    this.open.add(openTicket);
                }
            }
            if (!jo.isNull("lost")) {
                this.lost = new ArrayList<MpBoughtTicket>();
                JSONArray lostArray = jo.getJSONArray("lost");
                for (int i = 0; i < lostArray.length(); i++) {
                    MpBoughtTicket lostTicket = new MpBoughtTicket();
                    lostTicket.fromJson(lostArray.getJSONObject(i));
                    this.lost.add(lostTicket);
                }
            }
            if (!jo.isNull("win")) {
                this.win = new ArrayList<MpBoughtTicket>();
                JSONArray winArray = jo.getJSONArray("win");
                for (int i = 0; i < winArray.length(); i++) {
                    MpBoughtTicket winTicket = new MpBoughtTicket();
                    winTicket.fromJson(winArray.getJSONObject(i));
                    this.win.add(winTicket);
                }
            }
            if (!jo.isNull("gift")) {
                this.gift = new ArrayList<MpBoughtTicket>();
                JSONArray giftArray = jo.getJSONArray("gift");
                for (int i = 0; i < giftArray.length(); i++) {
                    MpBoughtTicket giftTicket = new MpBoughtTicket();
                    giftTicket.fromJson(giftArray.getJSONObject(i));
                    this.gift.add(giftTicket);
                }
            }
            if (!jo.isNull("drawId")) {
                this.drawId = jo.getString("drawId");
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.open != null) {
                JSONArray openArray = new JSONArray();
                for (int i = 0; i < this.open.size(); i++) {
                    JSONObject openJo = new JSONObject();
                    MpBoughtTicket openTicket = this.open.get(i);
                    openTicket.toJson(openJo);
                    openArray.put(i, openJo);
                }
                jo.put("open", openArray);
            }
            if (this.lost != null) {
                JSONArray lostArray = new JSONArray();
                for (int i = 0; i < this.lost.size(); i++) {
                    JSONObject lostJo = new JSONObject();
                    MpBoughtTicket lostTicket = this.lost.get(i);
                    lostTicket.toJson(lostJo);
                    lostArray.put(i, lostJo);
                }
                jo.put("lost", lostArray);
            }
            if (this.win != null) {
                JSONArray winArray = new JSONArray();
                for (int i = 0; i < this.win.size(); i++) {
                    JSONObject winJo = new JSONObject();
                    MpBoughtTicket winTicket = this.win.get(i);
                    winTicket.toJson(winJo);
                    winArray.put(i, winJo);
                }
                jo.put("win", winArray);
            }
            if (this.gift != null) {
                JSONArray giftArray = new JSONArray();
                for (int i = 0; i < this.gift.size(); i++) {
                    JSONObject giftJo = new JSONObject();
                    MpBoughtTicket giftTicket = this.gift.get(i);
                    giftTicket.toJson(giftJo);
                    giftArray.put(i, giftJo);
                }
                jo.put("gift", giftArray);
            }
            if (this.drawId != null) {
                jo.put("drawId", this.drawId);
            }
        }


    }

    /**
     * Carries only sessionId. fromJson and toJson just delegate to the base class.
     */
    public static class GetSporTotoEventsActionRequest extends BaseActionRequest implements Serializable {
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
        }

        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
        }
    }

    public static class SavePushIdActionRequest extends BaseActionRequest implements Serializable {
        public String pushId;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("pushId")) {
                this.pushId = jo.getString("pushId");
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.pushId != null) {
                jo.put("pushId", this.pushId);
            }
        }
    }

    /**
     * An absent flag in the JSON leaves the current value, false on a fresh instance. toJson
     * always writes all five flags.
     */
    public static class SaveSettingsActionRequest extends BaseActionRequest implements Serializable {
        public boolean score;
        public boolean goal;
        public boolean redCard;
        public boolean yellowCard;
        public boolean substitutions;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("score")) {
                this.score = jo.getBoolean("score");
            }
            if (!jo.isNull("goal")) {
                this.goal = jo.getBoolean("goal");
            }
            if (!jo.isNull("redCard")) {
                this.redCard = jo.getBoolean("redCard");
            }
            if (!jo.isNull("yellowCard")) {
                this.yellowCard = jo.getBoolean("yellowCard");
            }
            if (!jo.isNull("substitutions")) {
                this.substitutions = jo.getBoolean("substitutions");
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            // All five flags are always written, so an unset flag is sent as false.
            jo.put("score", this.score);
            jo.put("goal", this.goal);
            jo.put("redCard", this.redCard);
            jo.put("yellowCard", this.yellowCard);
            jo.put("substitutions", this.substitutions);
        }
    }

    public static class SaveSettingsActionResponse extends BaseActionResponse implements Serializable {
        public String successMessage;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("successMessage")) {
                this.successMessage = jo.getString("successMessage");
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.successMessage != null) {
                jo.put("successMessage", this.successMessage);
            }
        }
    }

    public static class GetActiveDrawActionResponse extends BaseActionResponse implements Serializable {
        public ArrayList<Draw> draws;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            // draws stays null when the key is absent, and is empty only for an empty JSON array.
            if (!jo.isNull("draws")) {
                this.draws = new ArrayList<Draw>();
                JSONArray drawsArray = jo.getJSONArray("draws");
                for (int i = 0; i < drawsArray.length(); i++) {
                    Draw draw = new Draw();
                    draw.fromJson(drawsArray.getJSONObject(i));
                    this.draws.add(draw);
                }
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.draws != null) {
                JSONArray drawsArray = new JSONArray();
                for (int i = 0; i < this.draws.size(); i++) {
                    JSONObject drawJo = new JSONObject();
                    Draw draw = this.draws.get(i);
                    draw.toJson(drawJo);
                    drawsArray.put(i, drawJo);
                }
                jo.put("draws", drawsArray);
            }
        }
    }
}
