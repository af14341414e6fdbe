/*
 * Wraps one betting event. The constructor copies the event's identity, team names, handicaps and
 * total score, then builds one Bet per type from Utils.getAllBetTypes, stored in betsModel under
 * that type string. Later lookups index betsModel by fixed keys such as H_1 or SF_11 and call
 * methods on the result, so they rely on those keys being among the bet types. A category drives
 * display text and MBS lookup, and getSelectedCategoryOfEvent returns the set category or a
 * default derived from eventType. Selection handling reaches outside the object, since
 * unSelectThePrevious also updates the application's selectedBets and static counters in
 * IddaaBetListAdapter.
 */
package com.renbefen.bilyoner.models;

import android.content.Context;
import android.widget.LinearLayout;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.adapters.IddaaBetListAdapter;
import com.renbefen.bilyoner.utils.Utils;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONException;

public class EventModel implements Serializable {

    private String puId;
    private String matchCode;
    private int eventType;
    private String totalScore;
    private String homeTeamName;
    private String awayTeamName;
    /**
     * Handicap values can be null or empty; getTeamNameShowingText tests for both, but its IMB,
     * IYB and MSB branches are chosen on non-null alone.
     */
    private String halfTimeHandikapHome;
    private String halfTimeHandikapAway;
    private String fullTimeHandikapHome;
    private String fullTimeHandikapAway;

    private String leagueCode;

    /**
     * One Bet per bet type, keyed by the type string; initBets fills it once in the constructor.
     */
    private HashMap<String, Bet> betsModel;

    /**
     * Used to build each Bet and, in unSelectThePrevious, to reach the application object.
     */
    private Context context;

    /**
     * Only stored and read back here; nothing in this class acts on it.
     */
    private boolean scrolling;
    /**
     * Null until setSelectedEventCategory is called; getSelectedCategoryOfEvent then falls back to
     * a default taken from eventType.
     */
    private EventCategory selectedEventCategory;

    /**
     * Each value has a case in getMbsBySelectedCategory; getCategoryOfBetType and
     * getSelectedCategoryOfEvent map bet-key tokens and event types onto these values.
     */
    public static enum EventCategory implements Serializable {
        MSF,
        AUF,
        CSF,
        IYF,
        TGF,
        IMF,
        HF,
        KGF,
        SKF,
        MSB,
        TSB,
        IYB,
        IMB,
        MSD,
        CSD,
        MSV,
        MSH,
        CSH
    }

    /**
     * Rebuilt from the team names on every getTeamNameShowingText call, so handicap or total-score
     * text from an earlier call does not carry over.
     */
    private String teamNameShowingText;

    private boolean isCommentsAvailable;
    private boolean isStatsAvailable;

    /**
     * Fields, including context, puId and eventType, are assigned and betsModel is allocated
     * before initBets, because initBets passes those values to each Bet and writes into the map.
     */
    public EventModel(Context context, Aesop.Event event) throws JSONException {
        this.context = context;
        this.puId = event.puId;
        this.matchCode = event.matchCode;
        this.eventType = event.eventType;
        this.totalScore = event.totalScore;
        this.homeTeamName = event.homeTeamName;
        this.awayTeamName = event.awayTeamName;
        this.halfTimeHandikapHome = event.halfTimeHandikapHome;
        this.halfTimeHandikapAway = event.halfTimeHandikapAway;
        this.fullTimeHandikapHome = event.fullTimeHandikapHome;
        this.fullTimeHandikapAway = event.fullTimeHandikapAway;
        this.leagueCode = event.leagueCode;
        this.isCommentsAvailable = event.isCommentsAvailable;
        this.isStatsAvailable = event.isStatsAvailable;

        this.betsModel = new HashMap<String, Bet>();

        initBets(event);
    }

    public String getLeagueCode() {
        return leagueCode;
    }

    public boolean isCommentsAvailable() {
        return isCommentsAvailable;
    }

    public boolean isStatsAvailable() {
        return isStatsAvailable;
    }

    public String getPuId() {
        return puId;
    }

    public String getMatchCode() {
        return matchCode;
    }

    public int getEventType() {
        return eventType;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getHalfTimeHandikapHome() {
        return halfTimeHandikapHome;
    }

    public String getHalfTimeHandikapAway() {
        return halfTimeHandikapAway;
    }

    public String getFullTimeHandikapHome() {
        return fullTimeHandikapHome;
    }

    public String getFullTimeHandikapAway() {
        return fullTimeHandikapAway;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    /**
     * Returns the live map itself, so a caller that changes it changes this event's bets.
     */
    public HashMap<String, Bet> getBetsModel() {
        return betsModel;
    }

    /**
     * Starts from both team names, each passed through Utils.shortenWord with limit 16 and joined
     * by " - ". It then walks one else-if chain in which the first matching outer test wins, and
     * later branches are skipped even when that branch's inner test fails. For example, with
     * category IMB, an empty full-time home handicap and a null half-time one, the IMB home branch
     * is entered, its inner test fails, and the away branch is never tried. The value returned is
     * the field as it stands after the chosen Utils call, so any change made through
     * setTeamNameShowingText shows up.
     */
    public String getTeamNameShowingText(EventCategory currentCategory, boolean hasTS, boolean invertBasketball) {
        setTeamNameShowingText(Utils.shortenWord(getHomeTeamName(), 16) + " - " + Utils.shortenWord(getAwayTeamName(), 16));

        // For HF the home handicap is used when it is non-empty, and the away one only when home
        // is null or empty. Either needs at least one of H_1, H_X or H_2 to carry a non-empty
        // value.
        if (currentCategory.equals(EventCategory.HF) && getFullTimeHandikapHome() != null && getFullTimeHandikapHome().length() != 0) {
            if ((getBetsModel().get("H_1").getBetValue() != null && getBetsModel().get("H_1").getBetValue().length() != 0) ||
                    (getBetsModel().get("H_X").getBetValue() != null && getBetsModel().get("H_X").getBetValue().length() != 0) ||
                    (getBetsModel().get("H_2").getBetValue() != null && getBetsModel().get("H_2").getBetValue().length() != 0))

                Utils.setHandikapText(this, getFullTimeHandikapHome(), true, false);
        } else if (currentCategory.equals(EventCategory.HF) && getFullTimeHandikapAway() != null && getFullTimeHandikapAway().length() != 0) {
            if ((getBetsModel().get("H_1").getBetValue() != null && getBetsModel().get("H_1").getBetValue().length() != 0) ||
                    (getBetsModel().get("H_X").getBetValue() != null && getBetsModel().get("H_X").getBetValue().length() != 0) ||
                    (getBetsModel().get("H_2").getBetValue() != null && getBetsModel().get("H_2").getBetValue().length() != 0))

                Utils.setHandikapText(this, getFullTimeHandikapAway(), false, false);
        }
        // MSF, MSD, CSF, CSD: handicap only shown when there are no handicap bets
        else if (((currentCategory.equals(EventCategory.MSF) || currentCategory.equals(EventCategory.MSD)) || (currentCategory.equals(EventCategory.CSF) || currentCategory.equals(EventCategory.CSD))) &&
                getFullTimeHandikapHome() != null && getFullTimeHandikapHome().length() != 0) {
            // Here a bet counts as absent only when its value is null, so an empty string blocks
            // the handicap text, unlike the HF test above.
            if (getBetsModel().get("H_1").getBetValue() == null && getBetsModel().get("H_X").getBetValue() == null && getBetsModel().get("H_2").getBetValue() == null){
                Utils.setHandikapText(this, getFullTimeHandikapHome(), true, false);
            }
        } else if (((currentCategory.equals(EventCategory.MSF) || currentCategory.equals(EventCategory.MSD)) || (currentCategory.equals(EventCategory.CSF) || currentCategory.equals(EventCategory.CSD))) &&
                getFullTimeHandikapAway() != null && getFullTimeHandikapAway().length() != 0) {
            if (getBetsModel().get("H_1").getBetValue() == null && getBetsModel().get("H_X").getBetValue() == null && getBetsModel().get("H_2").getBetValue() == null){
                Utils.setHandikapText(this, getFullTimeHandikapAway(), false, false);
            }
        } else if (currentCategory.equals(EventCategory.IMB) && (getFullTimeHandikapHome() != null || getHalfTimeHandikapHome() != null)) {
            // The outer test asks only for a non-null handicap; this one requires a non-empty
            // full-time or half-time value, and both are passed on, either of which may still be
            // null or empty.
            if (((getFullTimeHandikapHome() != null && getFullTimeHandikapHome().length() != 0) || (getHalfTimeHandikapHome() != null && getHalfTimeHandikapHome().length() != 0))) {
                Utils.setHandikapText(this, getHalfTimeHandikapHome(), getFullTimeHandikapHome(), true);
            }
            // Handikap IMB away
        } else if (currentCategory.equals(EventCategory.IMB) && (getFullTimeHandikapAway() != null || getHalfTimeHandikapAway() != null)) {
            if (((getFullTimeHandikapAway() != null && getFullTimeHandikapAway().length() != 0) || (getHalfTimeHandikapAway() != null && getHalfTimeHandikapAway().length() != 0))) {
                Utils.setHandikapText(this, getHalfTimeHandikapAway(), getFullTimeHandikapAway(), false);
            }
            // Handikap IYB home
        } else if (currentCategory.equals(EventCategory.IYB) && getHalfTimeHandikapHome() != null) {
            if (getHalfTimeHandikapHome().length() != 0) {
                // IYB and MSB forward invertBasketball, while the HF and MSF-group branches pass
                // false.
                Utils.setHandikapText(this, getHalfTimeHandikapHome(), true, invertBasketball);
            }
            // Handikap IYB away
        } else if (currentCategory.equals(EventCategory.IYB) && getHalfTimeHandikapAway() != null) {
            if (getHalfTimeHandikapAway().length() != 0) {
                Utils.setHandikapText(this, getHalfTimeHandikapAway(), false, invertBasketball);
            }
            // Handikap MSB home
        } else if (currentCategory.equals(EventCategory.MSB) && getFullTimeHandikapHome() != null) {
            if (getFullTimeHandikapHome().length() != 0) {
                Utils.setHandikapText(this, getFullTimeHandikapHome(), true, invertBasketball);
            }
            // Handikap MSB away
        } else if (currentCategory.equals(EventCategory.MSB) && getFullTimeHandikapAway() != null) {
            if (getFullTimeHandikapAway().length() != 0) {
                Utils.setHandikapText(this, getFullTimeHandikapAway(), false, invertBasketball);
            }
            // Total Score TSB
        } else if (!hasTS && currentCategory.equals(EventCategory.TSB) && getTotalScore() != null && getTotalScore().length() != 0) {
            // Total-score text is added only when hasTS is false and the total score is non-empty;
            // TSB with hasTS true keeps the plain team names.
            Utils.setTsText(this, getTotalScore());
        }
        return teamNameShowingText;
    }

    public void setTeamNameShowingText(String teamNameShowingText) {
        this.teamNameShowingText = teamNameShowingText;
    }

    /**
     * Passes null as the fallback for each type, so a type missing from event.bets or event.mbs
     * still gets a Bet whose value or MBS is null rather than being skipped. A duplicate type in
     * the list would overwrite the earlier entry.
     */
    private void initBets(Aesop.Event event) {
        for (String betType : Utils.getAllBetTypes()) {
            betsModel.put(betType, new Bet(context, puId, eventType, betType,
                    event.bets.optString(betType, null), event.mbs.optString(betType, null),
                    event.leagueCode));
        }
    }

    /**
     * Acts only when an older selection exists and differs from betInAction by equals. Every
     * layout except the one at index gets the mini_kutu background, the old bet is removed from
     * the application's selectedBets and marked unselected, the static count drops by one and the
     * static rate is divided by the old bet's value. For example, rate 6.0 with old value "2.00"
     * leaves rate 3.0. A null or non-numeric value makes parsing throw after the earlier steps
     * have already run.
     */
    public void unSelectThePrevious(LinearLayout[] layouts, Bet betInAction, Bet oldSelectedBet, int index) {
        if (oldSelectedBet != null && !betInAction.equals(oldSelectedBet)) {
            for (int i = 0; i < layouts.length; i++) {
                if (index != i) {
                    layouts[i].setBackgroundResource(R.drawable.mini_kutu);
                }
            }
            ((BilyonerApp) context.getApplicationContext()).selectedBets.remove(oldSelectedBet);
            oldSelectedBet.setSelected(false);
            IddaaBetListAdapter.selectedBetNumbers--;
            IddaaBetListAdapter.rate /= Double.parseDouble(oldSelectedBet.getBetValue());
        }
    }

    /**
     * Scans bet types in the order Utils.getAllBetTypes gives and returns the first selected Bet,
     * or null when none is selected. If several are selected, only the earliest in that order is
     * returned.
     */
    public Bet getSelectedBet() {
        for (String betType : Utils.getAllBetTypes()) {
            Bet bet = getBetsModel().get(betType);
            if (bet.isSelected()) {
                return bet;
            }
        }
        return null;
    }

    public void setSelectedEventCategory(EventCategory category) {
        this.selectedEventCategory = category;
    }

    /**
     * An explicitly set category wins. Otherwise event type 1 gives MSF, 2 gives MSB, -2 MSD, 6
     * MSV and 15 MSH, and any other type, say 3, falls back to MSF, so the result is never null.
     */
    public EventCategory getSelectedCategoryOfEvent() {
        return selectedEventCategory != null ? selectedEventCategory :
                eventType == 1 ? EventCategory.MSF :
                        eventType == 2 ? EventCategory.MSB :
                                eventType == -2 ? EventCategory.MSD :
                                        eventType == 6 ? EventCategory.MSV :
                                                eventType == 15 ? EventCategory.MSH : EventCategory.MSF;
    }

    /**
     * Maps the token returned by Utils.parseBetKey(key, 0), together with eventType, to a
     * category; the token must not be null, since equals is called on it. Unmatched pairs return
     * null: for example an H token with event type 2, a CS token with type 6, or any unknown
     * token.
     */
    public EventCategory getCategoryOfBetType(String key) {
        EventCategory eventCategory = null;

        String betCategoryKey = Utils.parseBetKey(key, 0);

        if (betCategoryKey.equals("MS")) {
            if (eventType == 1) {
                eventCategory = EventCategory.MSF;
            } else if (eventType == 2) {
                eventCategory = EventCategory.MSB;
            } else if (eventType == -2) {
                eventCategory = EventCategory.MSD;
            } else if (eventType == 6) {
                eventCategory = EventCategory.MSV;
            } else if (eventType == 15) {
                eventCategory = EventCategory.MSH;
            }
        } else if (betCategoryKey.equals("SF")) {
            if (eventType == 1) {
                eventCategory = EventCategory.IMF;
            } else if (eventType == 2) {
                eventCategory = EventCategory.IMB;
            }
        } else if (betCategoryKey.equals("H")) {
            if (eventType == 1) {
                eventCategory = EventCategory.HF;
            } else if (eventType == 2) {

            }
        } else if (betCategoryKey.equals("AU")) {
            if (eventType == 1) {
                eventCategory = EventCategory.AUF;
            } else if (eventType == 2) {
                // For event type 2 the AU token maps to TSB, which getMbsBySelectedCategory also
                // pairs with the AU keys.
                eventCategory = EventCategory.TSB;
            }
        } else if (betCategoryKey.equals("IY")) {
            if (eventType == 1) {
                eventCategory = EventCategory.IYF;
            } else if (eventType == 2) {
                eventCategory = EventCategory.IYB;
            }
        } else if (betCategoryKey.equals("CS")) {
            if (eventType == 1) {
                eventCategory = EventCategory.CSF;
            } else if (eventType == 2) {

            } else if (eventType == -2) {
                eventCategory = EventCategory.CSD;
            } else if (eventType == 15) {
                eventCategory = EventCategory.CSH;
            }
        } else if (betCategoryKey.equals("TG")) {
            if (eventType == 1) {
                eventCategory = EventCategory.TGF;
            } else if (eventType == 2) {

            }
        } else if (betCategoryKey.equals("KG")) {
            if (eventType == 1) {
                eventCategory = EventCategory.KGF;
            } else if (eventType == 2) {

            }
        } else if (betCategoryKey.equals("SK")) {
            if (eventType == 1) {
                eventCategory = EventCategory.SKF;
            } else if (eventType == 2) {

            }
        }
        return eventCategory;
    }

    /**
     * Returns "0" rather than null when every checked bet lacks an MBS. Each key used below must
     * be in betsModel, or get returns null and the call fails.
     */
    public String getMbsBySelectedCategory() {
        String mbs = null;
        EventCategory category = getSelectedCategoryOfEvent();

        // first non-null MBS among the bets of the selected category
        switch (category) {
            // All five event-type defaults share one key list, so MSV and MSH events also read
            // MS_1, MS_X and MS_2.
            case MSF:
            case MSB:
            case MSD:
            case MSV:
            case MSH:
                mbs = getBetsModel().get("MS_1").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("MS_X").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("MS_2").getBetMbs();
                break;
            case AUF:
            // TSB shares the AU keys, matching getCategoryOfBetType, which maps AU tokens to TSB
            // for event type 2.
            case TSB:
                mbs = getBetsModel().get("AU_ALTI").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("AU_USTU").getBetMbs();
                break;
            case CSF:
            case CSD:
            case CSH:
                mbs = getBetsModel().get("CS_12").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("CS_1X").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("CS_X2").getBetMbs();
                break;
            case IYF:
            case IYB:
                // Order here is IY_1, IY_2, then IY_X, so when IY_1 has no MBS but IY_2 and IY_X
                // both have one, IY_2's value wins.
                mbs = getBetsModel().get("IY_1").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("IY_2").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("IY_X").getBetMbs();
                break;
            case TGF:
                mbs = getBetsModel().get("TG_01").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("TG_23").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("TG_46").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("TG_7P").getBetMbs();
                break;
            case IMF:
            case IMB:
                // The nine SF keys are checked in the order written, and the first one with an MBS
                // decides for IMF and IMB events.
                mbs = getBetsModel().get("SF_11").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SF_12").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SF_1X").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SF_21").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SF_22").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SF_2X").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SF_X1").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SF_X2").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SF_XX").getBetMbs();
                break;
            case HF:
                // H_2 is tried before H_X, the same ordering as the IY case.
                mbs = getBetsModel().get("H_1").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("H_2").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("H_X").getBetMbs();
                break;
            case KGF:
                mbs = getBetsModel().get("KG_VAR").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("KG_YOK").getBetMbs();
                break;
            case SKF:
                // Keys run from SK_00 to SK_55, first digit then second, and the first one with an
                // MBS wins.
                mbs = getBetsModel().get("SK_00").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_01").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_02").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_03").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_04").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_05").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_10").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_11").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_12").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_13").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_14").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_15").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_20").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_21").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_22").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_23").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_24").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_25").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_30").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_31").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_32").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_33").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_34").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_35").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_40").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_41").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_42").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_43").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_44").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_45").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_50").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_51").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_52").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_53").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_54").getBetMbs();
                if (mbs == null)
                    mbs = getBetsModel().get("SK_55").getBetMbs();
                break;
            // Not reached for any current value, since each category has a case and the selected
            // category is never null; mbs would stay null and become "0".
            default:
                break;
        }
        // Example: if only MS_2 carries MBS "4" the result is "4"; if none of the checked bets has
        // one, it is "0".
        return mbs == null ? "0" : mbs;
    }
}
