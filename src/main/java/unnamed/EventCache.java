/*
 * Keeps the app-wide static snapshot of betting events: per-sport event lists, events keyed by
 * puId, league groups, predefined coupons and per-sport market filters. load starts an
 * EventCacheLoader, which sets the loading and loaded flags, fills these fields, runs
 * applyDateGroups and applyLeagueGroups against eventsByPuId, and then calls notifyListeners.
 * Screens register Refreshable2 listeners to hear when new data is in place. The long-term helpers
 * look events up and add chosen bets to CouponState. All state is static and unsynchronised.
 */
package unnamed;

import android.text.TextUtils;

import com.renbefen.aesop.Aesop$Bet;
import com.renbefen.aesop.Aesop$DateGroup;
import com.renbefen.aesop.Aesop$Events;
import com.renbefen.aesop.Aesop$HmtmEvent;
import com.renbefen.aesop.Aesop$LeagueGroup;
import com.renbefen.aesop.Aesop$LongTermBet;
import com.renbefen.aesop.Aesop$LongTermEvent;
import com.renbefen.aesop.Aesop$LongTermEventList;
import com.renbefen.aesop.Aesop$PredefinedCoupon;
import com.renbefen.aesop.Aesop$SpecialEvent;
import com.renbefen.bilyoner.core.AppBilyoner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventCache {

    /**
     * True only between a successful load and the next load start or failure.
     */
    public static boolean loaded;

    /**
     * Set on successful loads only; load compares it against the 60-second refresh interval.
     */
    static long lastLoadTime;

    /**
     * True from onPreExecute until the end of onSuccess or handleError, and it blocks overlapping
     * loads.
     */
    static boolean loading;

    /**
     * Replaced as a whole on each successful load. It is null until the first one, and getEvents
     * hides that behind a new empty map.
     */
    static HashMap<String, EventModel> eventsByPuId;

    static HashMap<SportType, ArrayList<Aesop$LeagueGroup>> leagueGroupsByType;

    static ArrayList<Aesop$PredefinedCoupon> predefinedCoupons;

    static ArrayList<String> singleMatches;

    static Aesop$Events football;

    static Aesop$Events basketball;

    static Aesop$Events footballDuello;

    static Aesop$Events basketballDuello;

    static Aesop$Events volleyball;

    static Aesop$Events handball;

    static Aesop$Events tennis;

    static Aesop$Events motorsport;

    public static ErrorListener errorListener;

    static ArrayList<Aesop$HmtmEvent> hmtmEvents;

    /**
     * Maps each sport code to the markets offered for it, in that sport's fixed order; null until
     * the first successful load.
     */
    static HashMap<Integer, ArrayList<BetGroup>> betFilters;

    /**
     * Kept free of duplicates by addListener and refreshed in registration order.
     */
    private static ArrayList<Refreshable2> listeners = new ArrayList<>();

    /**
     * Source orders for parseBetFilters; the switch there decides which sports share each list.
     */
    private static final ArrayList<BetGroup> footballMarkets = new FootballMarketList();
    private static final ArrayList<BetGroup> basketballMarkets = new BasketballMarketList();
    private static final ArrayList<BetGroup> volleyMarkets = new DuelFootballMarketList();
    private static final ArrayList<BetGroup> handballMarkets = new DuelBasketballMarketList();

    /**
     * Example: after a load finished at time t, a call at t+30 s does nothing and a call at t+61 s
     * starts a new loader. A failed load leaves loaded false, so the next call starts a loader at
     * once.
     */
    public static void load(AppBilyoner application) {
        // reload at most once a minute, and never while a load is running
        if ((!loaded || System.currentTimeMillis() - lastLoadTime >= 60000L) && !loading) {
            new EventCacheLoader(application).execute();
        }
    }


    /**
     * Returns an empty map for null input. Each key must parse as an integer sport code known to
     * SportType.fromCode; otherwise, or on any exception while reading that key, the key is
     * skipped silently. String entries are mapped to their BetGroup category, and the sport's
     * source market list is filtered to those categories, so the result keeps the source order:
     * football options in categories KG and MS give [MS, KG]. A known sport outside the switch
     * gets no entry, and one with no matching market gets an empty list.
     */
    static HashMap<Integer, ArrayList<BetGroup>> parseBetFilters(JSONObject json) {
        HashMap<Integer, ArrayList<BetGroup>> resultMap = new HashMap<>();

        if (json != null) {
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                try {
                    Integer sportCode = Integer.valueOf(key);
                    SportType sportType = SportType.fromCode(sportCode);
                    if (sportType != null) {
                        JSONArray array = json.getJSONArray(key);

                        Set<BetGroup> betOptionCategorySet = new HashSet<>();

                        // process json
                        for (int i = 0; i < array.length(); i++) {
                            // Non-string entries are ignored.
                            if (array.get(i) instanceof String) {
                                BetType betOption = BetOptionHelper.parseOptionForSport(sportCode, (String) array.get(i));
                                betOptionCategorySet.add(BetOptionHelper.getOptionCategory(betOption));
                            }
                        }

                        ArrayList<BetGroup> sourceMarketList = null;
                        // get markets
                        switch (sportType) {
                            case DUEL_BASKETBALL:
                            case BASKETBALL:
                                sourceMarketList = basketballMarkets;
                                break;
                            case FOOTBALL:
                                sourceMarketList = footballMarkets;
                                break;
                            case DUEL_FOOTBALL:
                            case HANDBALL:
                                sourceMarketList = handballMarkets;
                                break;
                            case VOLLEYBALL:
                            case TENNIS:
                            case MOTOR_SPORTS:
                                sourceMarketList = volleyMarkets;
                                break;
                        }

                        if (sourceMarketList != null) {
                            // get current markets from bet categories
                            ArrayList<BetGroup> resultMarketList = new ArrayList<>();
                            for (int i = 0; i < sourceMarketList.size(); i++) {
                                BetGroup betGroup = sourceMarketList.get(i);
                                if (betOptionCategorySet.contains(betGroup)) {
                                    resultMarketList.add(betGroup);
                                }
                            }
                            resultMap.put(sportCode, resultMarketList);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        return resultMap;
    }


    /**
     * Null before the first successful load, like the other plain getters below.
     */
    public static ArrayList<Aesop$HmtmEvent> getHmtmEvents() {
        return hmtmEvents;
    }

    public static HashMap<String, EventModel> getEvents() {
        if (eventsByPuId == null) {
            return new HashMap<>();
        }
        return eventsByPuId;
    }

    /**
     * Null before the first load, or when the sport type has no stored group list.
     */
    public static ArrayList<Aesop$LeagueGroup> getLeagueGroups(SportType sportType) {
        if (leagueGroupsByType == null)
            return null;
        return leagueGroupsByType.get(sportType);
    }

    public static ArrayList<Aesop$PredefinedCoupon> getPredefinedCoupons() {
        return predefinedCoupons;
    }

    public static Aesop$Events getFootball() {
        return football;
    }

    public static Aesop$Events getBasketball() {
        return basketball;
    }

    public static Aesop$Events getFootballDuello() {
        return footballDuello;
    }

    public static Aesop$Events getBasketballDuello() {
        return basketballDuello;
    }

    public static Aesop$Events getVolleyball() {
        return volleyball;
    }

    public static Aesop$Events getHandball() {
        return handball;
    }

    public static Aesop$Events getTennis() {
        return tennis;
    }

    public static Aesop$Events getMotorsport() {
        return motorsport;
    }

    /**
     * Copies date, time and dateMillis from each group onto every event it lists. Every listed id
     * must already be in eventsByPuId, so the loader fills that map first.
     */
    static void applyDateGroups(ArrayList<Aesop$DateGroup> dateGroups) {
        for (Aesop$DateGroup dateGroup : dateGroups) {
            for (String eventId : dateGroup.events) {
                EventModel eventModel = eventsByPuId.get(eventId);
                eventModel.date = dateGroup.date;
                eventModel.time = dateGroup.time;
                eventModel.dateMillis = dateGroup.dateMillis;
            }
        }
    }

    /**
     * Sets each listed event's extraInfo to the league name, and an id that appears in two groups
     * keeps the later name. The same precondition as applyDateGroups holds.
     */
    static void applyLeagueGroups(ArrayList<Aesop$LeagueGroup> leagueGroups) {
        for (Aesop$LeagueGroup leagueGroup : leagueGroups) {
            for (String eventId : leagueGroup.events) {
                eventsByPuId.get(eventId).extraInfo = leagueGroup.name;
            }
        }
    }

    static void notifyListeners() {
        // Coupon cleanup runs before any listener refreshes, so listeners refresh after the coupon
        // state has been pruned.
        CouponState.pruneMatches();
        CouponManager.removeIfInvalid();

        if (listeners != null) {
            for (Refreshable2 listener : listeners) {
                listener.refresh();
            }
        }
    }

    public static void addListener(Refreshable2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

        // A late subscriber gets data already in the cache at once; during a load it waits for
        // notifyListeners instead.
        if (loaded && !loading) {
            listener.refresh();
        }
    }

    /**
     * Removing a listener that was never registered has no effect.
     */
    public static void removeListener(Refreshable2 listener) {
        listeners.remove(listener);
    }

    /**
     * True when odd history, either handicap history or total score history is present.
     */
    public static boolean hasDetails(EventModel eventModel) {
        return !eventModel.getOddHistory().isEmpty()
                || !TextUtils.isEmpty(eventModel.fullHistoryHandicap)
                || !TextUtils.isEmpty(eventModel.halfHistoryHandicap)
                || !TextUtils.isEmpty(eventModel.getTotalScoreHistory());
    }

    /**
     * True only when both the current side and the history side are known (not NONE) and they
     * differ.
     */
    public static boolean hasChangedStatus(EventModel event) {
        return event.handicapStatus != HandicapSide.NONE &&
                event.historyHandicapStatus != HandicapSide.NONE &&
                event.handicapStatus != event.historyHandicapStatus;
    }

    /**
     * Searches every list in order and returns the first event whose puId equals uniqueId,
     * ignoring case. Returns null for empty inputs or when nothing matches.
     */
    public static Aesop$LongTermEvent findLongTermEvent(String uniqueId, ArrayList<Aesop$LongTermEventList> longTermEventList) {
        Aesop$LongTermEvent longTerm = null;
        if (CollectionUtils.isEmpty(longTermEventList) || TextUtils.isEmpty(uniqueId)) {
            return null;
        }

        for (Aesop$LongTermEventList longTermEvent2 : longTermEventList) {
            if (CollectionUtils.isEmpty(longTermEvent2.events)) {
                continue;
            }
            Iterator<Aesop$LongTermEvent> iterator = longTermEvent2.events.iterator();
            while (iterator.hasNext()) {
                longTerm = iterator.next();
                if (uniqueId.equalsIgnoreCase(longTerm.puId)) {
                    return longTerm;
                }
            }
        }
        return null;
    }

    /**
     * For each special event whose betType equals puId ignoring case, finds the first bet whose
     * code equals longTermBetCode and adds it to the coupon as a SpecialEventModel carrying the
     * special event's index k. Several matching special events each add a bet. Does nothing on
     * null or empty input, and a NoOddsException from CouponState.addLongTerm stops the loop and
     * propagates.
     */
    public static void addBetsByType(String puId, String longTermBetCode, Aesop$LongTermEvent longTerm) throws NoOddsException {
        if (longTerm != null && longTerm.spEvents != null && !TextUtils.isEmpty(puId) && !TextUtils.isEmpty(longTermBetCode)) {

            Aesop$LongTermBet longTermBet = null;
            for (int k = 0; k < longTerm.spEvents.size(); k++) {
                Aesop$SpecialEvent specialItem = longTerm.spEvents.get(k);

                if (puId.equalsIgnoreCase(specialItem.betType)) {
                    longTermBet = null;
                    if (specialItem != null && specialItem.bets != null && !TextUtils.isEmpty(longTermBetCode)) {
                        Iterator<Aesop$LongTermBet> iterator = specialItem.bets.iterator();
                        while (iterator.hasNext()) {
                            Aesop$LongTermBet bet2 = iterator.next();
                            if (longTermBetCode.equalsIgnoreCase(bet2.code)) {
                                longTermBet = bet2;
                                break;
                            }
                        }
                    }

                    if (longTermBet != null) {
                        SpecialEventModel specialEvent = new SpecialEventModel(
                                specialItem, longTerm.eventType, longTerm.matchCode, longTerm.name,
                                longTerm.puId, k);
                        CouponState.addLongTerm(specialEvent, longTermBet);
                    }
                }
            }
        }
    }

    /**
     * Works like addBetsByType, but matches the special event by gameDescription and the bet by
     * betDescription, both ignoring case.
     */
    public static void addBetsByDescription(Aesop$Bet retBets, Aesop$LongTermEvent longTerm) throws NoOddsException {
        if (longTerm != null && longTerm.spEvents != null && retBets != null) {

            Aesop$LongTermBet longTermBet = null;
            for (int k = 0; k < longTerm.spEvents.size(); k++) {
                Aesop$SpecialEvent specialItem = longTerm.spEvents.get(k);

                if (specialItem.description.equalsIgnoreCase(retBets.gameDescription)) {
                    String oddStr = retBets.betDescription;
                    longTermBet = null;
                    if (specialItem != null && specialItem.bets != null && !TextUtils.isEmpty(oddStr)) {
                        Iterator<Aesop$LongTermBet> iterator2 = specialItem.bets.iterator();
                        while (iterator2.hasNext()) {
                            Aesop$LongTermBet bet2 = iterator2.next();
                            if (oddStr.equalsIgnoreCase(bet2.description)) {
                                longTermBet = bet2;
                                break;
                            }
                        }
                    }

                    if (longTermBet != null) {
                        SpecialEventModel specialEvent = new SpecialEventModel(
                                specialItem, longTerm.eventType, longTerm.matchCode, longTerm.name,
                                longTerm.puId, k);
                        CouponState.addLongTerm(specialEvent, longTermBet);
                    }
                }
            }
        }
    }

    public static Integer getEventId(String puId) {
        // Returns the sport code of the cached event, or null if the puId is unknown or the event
        // has no sport type.
        EventModel event = getEvents().get(puId);
        return event != null && event.sportType != null ? Integer.valueOf(event.sportType.code) : null;
    }

    public static HashMap<Integer, ArrayList<BetGroup>> getBetFilters() {
        return betFilters;
    }

}
