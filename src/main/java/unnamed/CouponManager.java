/*
 * Keeps the coupon state for the Hmtm game in static fields: one selected event and bet, plus the
 * other Hmtm events from EventCache that the selection is combined with. Each selection change
 * updates the fields, notifies listeners, then recalculates the combination count, worst-case
 * odds, total stake and possible win (capped at 500000) and refreshes CouponLayout. The getters
 * only read the stored results. generateCoupons expands the same state into coupon objects with
 * fixed (banko) and open selections.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.renbefen.aesop.Aesop$HmtmBetSelection;
import com.renbefen.aesop.Aesop$HmtmCoupon;
import com.renbefen.aesop.Aesop$HmtmEvent;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.core.AppBilyoner;
import com.renbefen.bilyoner.views.coupon.CouponLayout;

import java.util.ArrayList;
import java.util.List;

public final class CouponManager {
    /**
     * Registered observers, kept free of duplicates by addListener and called in registration
     * order.
     */
    private static ArrayList<CouponChangeListener> listeners = new ArrayList<>();
    /**
     * puId of the single selected event; null means no selection, which makes recalculate zero
     * every total.
     */
    private static String selectedEventId;
    private static BetType selectedBet;

    private static ArrayList<Aesop$HmtmCoupon> coupons;
    private static List<Aesop$HmtmEvent> otherEvents;
    /**
     * Bet index chosen for each earlier other event while buildCoupons recurses; only slots before
     * the last other event are written.
     */
    private static int[] betIndices;

    /**
     * Per-combination stake; starts at 1 and is the divisor when setStake rescales uncappedWin.
     */
    private static int stake = 1;
    private static int totalStake;
    private static double minTotalOdds;
    private static double possibleWin;
    /**
     * possibleWin before the 500000 cap, kept so setStake can rescale from the true value even
     * after capping.
     */
    private static double uncappedWin;
    private static int combinationCount;
    private static String leagueLabel;
    /**
     * recalculate resets this to the single entry 1 on every run.
     */
    private static ArrayList<Integer> stepIndices = new ArrayList<>();
    private static boolean toastShown;

    /**
     * When puId is the selected event, the list holds only its chosen bet.
     */
    public static ArrayList<BetType> getSelectedBetsOf(String puId) {
        ArrayList<BetType> result = new ArrayList<>();
        if (puId.equals(selectedEventId)) {
            result.add(selectedBet);
        } else {
            for (Aesop$HmtmEvent event : EventCache.getHmtmEvents()) {
                if (event.puId.equals(puId) && puId.equals(selectedEventId)) {
                    for (String betCode : event.bets) {
                        result.add(BetOptionHelper.parseOption(betCode));
                    }
                }
            }
        }
        return result;
    }

    /**
     * For the selected event only the chosen bet is returned; for any other, the bet codes of each
     * Hmtm event with that puId are parsed in order.
     */
    public static ArrayList<BetType> getBetsOf(String puId) {
        ArrayList<BetType> result = new ArrayList<>();
        if (puId.equals(selectedEventId)) {
            result.add(selectedBet);
        } else {
            for (Aesop$HmtmEvent event : EventCache.getHmtmEvents()) {
                if (event.puId.equals(puId)) {
                    for (String betCode : event.bets) {
                        result.add(BetOptionHelper.parseOption(betCode));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Drops both the selection and any generated coupons, after which recalculate zeroes the
     * totals.
     */
    public static void clear() {
        selectedEventId = null;
        selectedBet = null;
        coupons = null;
        otherEvents = null;
        betIndices = null;
        notifyListeners();
        recalculate();
    }

    public static int getStake() {
        return stake;
    }

    /**
     * Rescales the uncapped possible win by the stake ratio instead of recalculating: 12.0 at stake 2 becomes
     * 30.0 at stake 5. stake is assigned only after scaling because the old value is the divisor.
     */
    public static void setStake(int newStake) {
        // combinationCount comes from the last recalculate: 6 combinations at stake 5 give a total
        // stake of 30.
        totalStake = combinationCount * newStake;
        uncappedWin = uncappedWin * newStake / stake;
        stake = newStake;
        possibleWin = uncappedWin;
        if (possibleWin > 500000.0) {
            possibleWin = 500000.0;
        }
    }

    public static boolean isInCoupon(String puId) {
        boolean inCoupon = false;
        // With a single Hmtm event, or for the selected puId itself, the answer is whether puId is
        // the selection, ignoring case. Otherwise only a three-event list with a selection can
        // match, and then only its first other event; any other size gives false.
        if (EventCache.getHmtmEvents().size() != 1
                && !puId.equalsIgnoreCase(selectedEventId)) {
            if (EventCache.getHmtmEvents().size() == 3 && selectedEventId != null) {
                inCoupon = puId.equalsIgnoreCase(getOtherEvents().get(0).puId);
            }
        } else {
            inCoupon = puId.equalsIgnoreCase(selectedEventId);
        }
        return inCoupon;
    }

    /**
     * Replaces any earlier selection, since only one event and bet are held; an unknown puId
     * throws NoMatchesException before any state changes.
     */
    public static void select(String puId, BetType bet) throws NoMatchesException {
        EventModel event = EventCache.getEvents().get(puId);
        if (event == null) {
            throw new NoMatchesException();
        }
        selectedEventId = puId;
        selectedBet = bet;
        // Listeners run before recalculate, so totals read inside onCouponChanged are still the
        // previous ones.
        notifyListeners();
        recalculate();
    }

    public static void deselectBet(String puId, BetType bet) {
        // Bets are compared by identity, so only the exact selected BetType instance deselects.
        if (selectedEventId != null && selectedEventId.equals(puId)
                && selectedBet != null && selectedBet == bet) {
            selectedEventId = null;
            selectedBet = null;
            notifyListeners();
            recalculate();
        }
    }

    /**
     * Unlike deselectBet, clears the selection whatever bet was chosen on that event.
     */
    public static void deselectEvent(String puId) {
        if (selectedEventId != null && selectedEventId.equals(puId)) {
            selectedEventId = null;
            selectedBet = null;
            notifyListeners();
            recalculate();
        }
    }

    /**
     * Clears the selection when EventCache no longer has its event.
     */
    public static void removeIfInvalid() {
        if (selectedEventId != null) {
            EventModel event = EventCache.getEvents().get(selectedEventId);
            if (event == null) {
                selectedEventId = null;
                selectedBet = null;
                notifyListeners();
                recalculate();
            }
        }
    }

    /**
     * The worst case multiplies the selected odds by each other event's lowest odds, the best case
     * by each one's highest. E.g. selected odds 2.0 at stake 1 and one other event with odds 1.5
     * and 3.0 give 2 combinations, minTotalOdds 3.0, possibleWin 6.0 and totalStake 2.
     */
    private static void recalculate() {
        stepIndices.clear();
        stepIndices.add(1);
        if (selectedEventId == null || selectedBet == null) {
            combinationCount = 0;
            minTotalOdds = 1.0;
            possibleWin = 0.0;
            uncappedWin = 0.0;
            totalStake = 0;
        } else {
            EventModel selectedEvent = EventCache.getEvents().get(selectedEventId);
            // A selection whose event has vanished returns without touching the totals or
            // refreshing the layout.
            if (selectedEvent == null) {
                return;
            }
            combinationCount = 1;
            minTotalOdds = selectedEvent.getBet(selectedBet).numericValue;
            possibleWin = minTotalOdds * stake;
            long maxDate = 0L;
            // leagueLabel ends up as the date and time of the latest event seen; an event without
            // a positive date never sets it here.
            if (0L < selectedEvent.dateMillis) {
                maxDate = selectedEvent.dateMillis;
                leagueLabel = selectedEvent.date + " " + selectedEvent.time;
            }

            // Reads the first Hmtm event's first bet to learn how many groups that bet's category
            // has; an empty event list or bet list throws here.
            Aesop$HmtmEvent firstOtherEvent = EventCache.getHmtmEvents().get(0);
            int optionGroup = EventCache.getEvents()
                    .get(firstOtherEvent.puId)
                    .getGroupCount(BetOptionHelper.getOptionCategory(
                            BetOptionHelper.parseOption(firstOtherEvent.bets.get(0))));

            // The direct branch handles exactly one Hmtm event with a one-group category; every
            // other case combines the events from getOtherEvents.
            if (EventCache.getHmtmEvents().size() == 1 && optionGroup == 1) {
                combinationCount *= firstOtherEvent.bets.size();
                EventModel event = EventCache.getEvents().get(firstOtherEvent.puId);
                if (maxDate < event.dateMillis) {
                    leagueLabel = event.date + " " + event.time;
                }

                double minOdds = 0.0;
                double maxOdds = 0.0;
                // minOdds of 0.0 means not yet set, so the first odds read always becomes the
                // minimum.
                for (String betCode : firstOtherEvent.bets) {
                    double odds = event.getBet(BetOptionHelper.parseOption(betCode)).numericValue;
                    if (minOdds == 0.0 || odds < minOdds) {
                        minOdds = odds;
                    }
                    if (odds > maxOdds) {
                        maxOdds = odds;
                    }
                }

                minTotalOdds *= minOdds;
                possibleWin *= maxOdds;
            } else {
                // Each event multiplies the combination count by its bet count: events with 3 and
                // 2 bets give 6 combinations.
                for (Aesop$HmtmEvent event : getOtherEvents()) {
                    combinationCount *= event.bets.size();
                    EventModel model = EventCache.getEvents().get(event.puId);
                    if (maxDate < model.dateMillis) {
                        maxDate = model.dateMillis;
                        leagueLabel = model.date + " " + model.time;
                    }

                    double minOdds = 0.0;
                    double maxOdds = 0.0;
                    for (String betCode : event.bets) {
                        double odds = model.getBet(BetOptionHelper.parseOption(betCode)).numericValue;
                        if (minOdds == 0.0 || odds < minOdds) {
                            minOdds = odds;
                        }
                        if (odds > maxOdds) {
                            maxOdds = odds;
                        }
                    }

                    minTotalOdds *= minOdds;
                    possibleWin *= maxOdds;
                }
            }

            totalStake = combinationCount * stake;
            // uncappedWin is saved before the cap so setStake can rescale it.
            uncappedWin = possibleWin;
            if (possibleWin > 500000.0) {
                possibleWin = 500000.0;
            }
        }
        // Runs after every total is final, so the view shows consistent values.
        CouponLayout.refreshInstance();
    }

    public static boolean hasSelection() {
        return selectedEventId != null;
    }

    public static int getEventCount() {
        // With a selection, counts it plus its other events; without one, counts every Hmtm event.
        return selectedEventId == null
                ? EventCache.getHmtmEvents().size()
                : getOtherEvents().size() + 1;
    }

    public static EventModel getEventAt(int index) {
        // Index 0 is the selection when one exists; later indices shift into getOtherEvents by
        // one.
        String targetId = selectedEventId == null
                ? EventCache.getHmtmEvents().get(index).puId
                : (index == 0 ? selectedEventId : getOtherEvents().get(index - 1).puId);
        return EventCache.getEvents().get(targetId);
    }

    public static double getMinTotalOdds() {
        return minTotalOdds;
    }

    public static int getCombinationCount() {
        return combinationCount;
    }

    public static ArrayList<Integer> getStepIndices() {
        return stepIndices;
    }

    public static String getLeagueLabel() {
        return leagueLabel;
    }

    public static String getTotalStakeText() {
        // The int is turned into text and reparsed before formatting, then given a TL suffix.
        return UiUtils.formatMoney(UiUtils.parseMoney(String.valueOf(totalStake))) + " TL";
    }

    public static int getTotalStake() {
        return totalStake;
    }

    public static String getPossibleWinText() {
        // String.valueOf on the double yields text such as 6.0, which parseMoney reads before
        // formatting.
        return UiUtils.formatMoney(UiUtils.parseMoney(String.valueOf(possibleWin))) + " TL";
    }

    /**
     * The warning that blocks playing an HMTM coupon without a selection; null once one is made.
     */
    public static String getEmptyLabel() {
        return selectedEventId == null ? AppBilyoner.instance.getString(R.string.coupon_no_selection) : null;
    }

    private static void notifyListeners() {
        for (CouponChangeListener listener : listeners) {
            listener.onCouponChanged();
        }
    }

    public static void addListener(CouponChangeListener listener) {
        // Duplicates, judged by equals, are ignored.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(CouponChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Needs a selection, because getOtherEvents compares against selectedEventId. Builds one
     * coupon per combination of bets on every other event but the last: those picks and the
     * selected bet are fixed (banko), and all bets of the last other event are added unfixed.
     * Other events with 3 and 2 bets give 3 coupons of 4 selections each.
     */
    public static ArrayList<Aesop$HmtmCoupon> generateCoupons() {
        coupons = new ArrayList<>();
        otherEvents = getOtherEvents();
        betIndices = new int[3];
        buildCoupons(0);
        return coupons;
    }

    private static void buildCoupons(int index) {
        // Depth-first recursion: each level fixes one event's bet index, and the last other event
        // is the base case.
        if (index == otherEvents.size() - 1) {
            Aesop$HmtmCoupon coupon = new Aesop$HmtmCoupon();
            coupon.hmtmBetSelections = new ArrayList<>();

            for (int i = 0; i < index; i++) {
                Aesop$HmtmEvent event = otherEvents.get(i);
                Aesop$HmtmBetSelection selection = new Aesop$HmtmBetSelection();
                selection.puId = event.puId;
                selection.matchCode = EventCache.getEvents().get(event.puId).matchCode;
                selection.banko = true;
                selection.betType = event.bets.get(betIndices[i]);
                coupon.hmtmBetSelections.add(selection);
            }

            Aesop$HmtmBetSelection selection = new Aesop$HmtmBetSelection();
            selection.puId = selectedEventId;
            selection.matchCode = EventCache.getEvents().get(selectedEventId).matchCode;
            selection.banko = true;
            // The selected bet is stored by its option label, while the other events reuse their
            // raw bet codes.
            selection.betType = BetOptionHelper.getOptionLabel(selectedBet);
            coupon.hmtmBetSelections.add(selection);

            Aesop$HmtmEvent event = otherEvents.get(index);
            for (int i = 0; i < event.bets.size(); i++) {
                selection = new Aesop$HmtmBetSelection();
                selection.puId = event.puId;
                selection.matchCode = EventCache.getEvents().get(event.puId).matchCode;
                selection.banko = false;
                selection.betType = event.bets.get(i);
                coupon.hmtmBetSelections.add(selection);
            }
            coupons.add(coupon);
        } else {
            Aesop$HmtmEvent event = otherEvents.get(index);
            for (int i = 0; i < event.bets.size(); i++) {
                betIndices[index] = i;
                buildCoupons(index + 1);
            }
        }
    }

    public static void showToastOnce(Context context) {
        // Shows the toast at most once until resetToast runs, and only while a selection exists.
        if (!toastShown && hasSelection()) {
            toastShown = true;
            Toast.makeText(context, 2131231007, Toast.LENGTH_LONG).show();
        }
    }

    public static void resetToast() {
        toastShown = false;
    }

    /**
     * Returns a shallow copy of the Hmtm list without the selected event. If the selection is not
     * in the list and the list has more than one event, only the first two are kept, so three
     * events give two either way. selectedEventId must be non-null.
     */
    private static List<Aesop$HmtmEvent> getOtherEvents() {
        ArrayList<Aesop$HmtmEvent> events = EventCache.getHmtmEvents();
        int selectedIndex = -1;
        for (int i = 0; i < events.size(); i++) {
            if (selectedEventId.equalsIgnoreCase(events.get(i).puId)) {
                selectedIndex = i;
                break;
            }
        }
        // Working on a clone keeps the removal and subList from altering EventCache's own list.
        List<Aesop$HmtmEvent> result = (ArrayList) EventCache.getHmtmEvents().clone();
        if (selectedIndex != -1) {
            result.remove(selectedIndex);
        } else if (EventCache.getHmtmEvents().size() != 1) {
            result = result.subList(0, 2);
        }
        return result;
    }
}
