package unnamed;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.renbefen.aesop.Aesop$BetHandicap;
import com.renbefen.aesop.Aesop$BetLimit;
import com.renbefen.aesop.Aesop$BetOdd;
import com.renbefen.aesop.Aesop$BetSelection;
import com.renbefen.aesop.Aesop$BetSelectionLongTerm;
import com.renbefen.aesop.Aesop$LongTermBet;
import com.renbefen.bilyoner.views.coupon.CouponLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.renbefen.bilyoner.R;

public final class CouponState {

    /**
     * Total number of outcomes on the coupon, including long-term selections.
     */
    private static int betCount;

    /**
     * Stake (one unit) specified by the user.
     */
    private static int stake;

    /**
     * Number of possible combinations (zero if computation is invalid).
     */
    private static int combinationCount;

    /**
     * Total odds computed using currently selected odds.
     */
    private static double totalOdds;

    /**
     * Combination count multiplied by stake and multiplier.
     */
    private static int possibleWin;

    /**
     * Maximum win amount capped to 500,000 TL.
     */
    private static double cappedWin;

    /**
     * Date and time text of the latest event on the current coupon.
     */
    private static String longestEventLabel;

    /**
     * Total odds of currently selected bankos.
     */
    private static double bankoOdds;

    /**
     * Number of non-banko double-chance selections.
     */
    private static int doubleChanceCount;

    /**
     * Number of banko double-chance selections.
     */
    private static int bankoDoubleChanceCount;

    /**
     * Number of outcomes in matches with multiple selections, omitting double-chance selections.
     */
    private static int multiSelectionCount;

    /**
     * Total number of regular and long-term selections.
     */
    private static int itemCount;

    /**
     * Holds all event codes and outcomes for each.
     */
    private static HashMap<String, ArrayList<BetType>> outcomesByMatch = new HashMap<>();

    /**
     * Maps each event code and outcome pair to the source it was added from.
     */
    private static Map<Pair<String, BetType>, BetTypeHolder> outcomeMeta = new HashMap<>();

    /**
     * Coupon contents for regular events.
     */
    private static ArrayList<String> matchCodes = new ArrayList<>();

    /**
     * Codes of selections marked as banko.
     */
    private static ArrayList<String> bankoCodes = new ArrayList<>();

    /**
     * Maps match code to match betting size (mbs) for regular events.
     */
    private static HashMap<String, Integer> mbsByMatch = new HashMap<>();

    /**
     * All possible counts allowed for selections according to coupon contents. Used to create a dropdown list.
     */
    private static ArrayList<Integer> possibleCounts = new ArrayList<>();

    /**
     * Variation lengths currently selected by the user.
     */
    private static ArrayList<Integer> selectedCounts = new ArrayList<>();

    /**
     * Coupon contents for long-term events.
     */
    private static ArrayList<String> longTermCodes = new ArrayList<>();

    /**
     * Holds information about long-term selections. Used by this class to keep track of added items.
     */
    private static HashMap<String, Pair<SpecialEventModel, Aesop$LongTermBet>> longTermBets = new HashMap<>();

    /**
     * Number of selections for each MBS value.
     */
    private static int[] mbsHistogram = new int[4];

    /**
     * Objects waiting to be notified when something changes.
     */
    private static Set<CouponChangeListener> listeners = new HashSet<>();

    /**
     * Current coupon multiplier.
     */
    private static int multiplier = 1;

    public static int getMultiplier() {
        return multiplier;
    }

    public static void setMultiplier(int multiplier) {
        CouponState.multiplier = multiplier;
        recalculate();
    }

    /**
     * Checks whether specified event has double-chance selections.
     *
     * @param puId Event code.
     * @return True or false.
     */
    private static boolean isDoubleChance(String puId) {
        ArrayList<BetType> outcomes = outcomesByMatch.get(puId);
        if (outcomes != null && outcomes.size() == 2) {
            BetType firstOutcome = outcomes.get(0);
            BetType secondOutcome = outcomes.get(1);
            // Outcomes never hold duplicates, so two entries from MS_1/MS_X/MS_2 are always two
            // different full-time results.
            if ((firstOutcome == BetType.MS_1 || firstOutcome == BetType.MS_X || firstOutcome == BetType.MS_2) &&
                    (secondOutcome == BetType.MS_1 || secondOutcome == BetType.MS_X || secondOutcome == BetType.MS_2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Retrieves match betting size of the specified event.
     */
    private static int getMbs(String puId) {
        // Regular matches take precedence. Otherwise the long-term bet stored under this key
        // supplies the MBS, and 0 means neither is known.
        Integer mbs = mbsByMatch.get(puId);
        if (mbs == null) {
            Pair<SpecialEventModel, Aesop$LongTermBet> pair = getLongTermBet(puId);
            if (pair != null && pair.first != null) {
                mbs = pair.first.specialEvent.mbs;
            } else {
                mbs = 0;
            }
        }
        return mbs;
    }

    public static ArrayList<BetType> getOutcomes(String puId) {
        return outcomesByMatch.get(puId);
    }

    /**
     * Deletes all selections and resets coupon state.
     */
    public static void reset() {
        outcomesByMatch.clear();
        matchCodes.clear();
        bankoCodes.clear();
        mbsByMatch.clear();
        longTermCodes.clear();
        for (Pair<SpecialEventModel, Aesop$LongTermBet> pair : longTermBets.values()) {
            pair.first.selected = false;
        }
        longTermBets.clear();
        possibleCounts.clear();
        // A fresh array is installed, so references to the old histogram keep their old counts.
        mbsHistogram = new int[4];
        betCount = 0;
        updateItemCount();
        notifyListeners();
        recalculate();
    }

    public static int getStake() {
        return stake;
    }

    /**
     * Set stake (one-unit bet) and updates all sums. Assumed to be positive, which should be checked at input time.
     */
    public static void setStake(int value) {
        stake = value;
        // Uses combinationCount and totalOdds from the last recalculate, which is not rerun here.
        possibleWin = combinationCount * stake * multiplier;
        cappedWin = combinationCount == 0 ? 0d : totalOdds * stake * multiplier;
        if (cappedWin > 500000.0) {
            cappedWin = 500000.0;
        }
    }

    /**
     * Toggles bankoness status of the selection, first checking the validity of such an operation.
     *
     * @return Returns the new banko status.
     */
    public static boolean toggleBanko(String puId) {
        // Removing a banko is always allowed. Adding one needs a single outcome or a double-chance
        // pair. Long-term items use toggleLongTermBanko instead.
        if (bankoCodes.contains(puId)) {
            bankoCodes.remove(puId);
            recalculate();
            return false;
        } else {
            ArrayList<BetType> outcomes = outcomesByMatch.get(puId);
            if (outcomes != null && (outcomes.size() == 1 || isDoubleChance(puId))) {
                bankoCodes.add(puId);
                recalculate();
                return true;
            }
            return false;
        }
    }

    /**
     * Checks whether specified selection is a banko selection.
     */
    public static boolean isBanko(String puId) {
        return bankoCodes.contains(puId);
    }

    /**
     * Adds a single outcome to the coupon without checking the validity of such an operation.
     */
    private static void addOutcome(EventModel event, String puId, BetType betType, CouponSource type) {
        ArrayList<BetType> outcomes = outcomesByMatch.get(puId);
        if (outcomes == null) {
            outcomes = new ArrayList<>();
            matchCodes.add(puId);
        }
        if (!outcomes.contains(betType)) {
            // Adding an outcome can change whether a match may be banko (for example, a third
            // outcome), so its banko mark is cleared.
            if (bankoCodes.contains(puId)) {
                bankoCodes.remove(puId);
            }
            outcomes.add(betType);
            outcomesByMatch.put(puId, outcomes);
            Pair<String, BetType> pair = new Pair<>(puId, betType);
            outcomeMeta.put(pair, new BetTypeHolder(type));

            BetGroup optionCategory = BetOptionHelper.getOptionCategory(betType);
            // MBS only ever rises on add. If it goes from 2 to 3, slot 1 of the histogram loses
            // one and slot 2 gains one. An oldMbs of 0 means this is the match's first counted
            // outcome.
            final int oldMbs = getMbs(puId);
            final int newMbs = event.getGroupCount(optionCategory);
            if (oldMbs < newMbs) {
                if (oldMbs != 0) {
                    mbsHistogram[oldMbs - 1]--;
                }
                mbsByMatch.put(puId, newMbs);
                mbsHistogram[newMbs - 1]++;
            }
            betCount++;
            updateItemCount();
        }
        // Listeners are notified and totals recalculated after every single outcome, and again by
        // addSelection.
        notifyListeners();
        recalculate();
    }

    /**
     * Adds the specified selection to the coupon, splitting double-chance selections into two outcomes.
     *
     * @throws NoMatchesException If the event is not found.
     * @throws NoOddsException    If the coupon already holds the maximum number of outcomes.
     */
    public static void addSelection(String puId, BetType betType, Context context) throws NoMatchesException, NoOddsException {
        EventModel event = EventCache.getEvents().get(puId);
        if (event == null) {
            throw new NoMatchesException();
        }
        // The limit of 30 outcomes is checked once, before a double-chance type is split into two
        // outcomes.
        if (betCount >= 30) {
            throw new NoOddsException();
        }
        TribuneSession.currentSessionId = "";
        CouponSource type;
        // Any context that is not a BasePlayCouponActivity records its outcomes with source NONE.
        try {
            type = ((BasePlayCouponActivity) context).getCouponType();
        } catch (ClassCastException e) {
            type = CouponSource.NONE;
        }
        // Double-chance types are stored as their two full-time outcomes. Other types are stored
        // as given.
        switch (betType) {
            case MS_ACIK_1X:
                addOutcome(event, puId, BetType.MS_1, type);
                addOutcome(event, puId, BetType.MS_X, type);
                break;
            case MS_ACIK_12:
                addOutcome(event, puId, BetType.MS_1, type);
                addOutcome(event, puId, BetType.MS_2, type);
                break;
            case MS_ACIK_X2:
                addOutcome(event, puId, BetType.MS_X, type);
                addOutcome(event, puId, BetType.MS_2, type);
                break;
            default:
                addOutcome(event, puId, betType, type);
                break;
        }
        notifyListeners();
        recalculate();
    }

    /**
     * Adds a long-term selection to the current coupon.
     */
    public static void addLongTerm(SpecialEventModel specialEvent, Aesop$LongTermBet bet) throws NoOddsException {
        Pair<SpecialEventModel, Aesop$LongTermBet> pair = longTermBets.get(specialEvent.title);
        if (pair == null) {
            // Unlike addSelection, this limit counts items, not outcomes. Replacing an existing
            // title is never limited.
            if (itemCount >= 30) {
                throw new NoOddsException();
            }
            longTermCodes.add(specialEvent.title);
            // The special event's MBS is used directly as a 1-based histogram index, so it must
            // lie between 1 and 4.
            mbsHistogram[specialEvent.specialEvent.mbs - 1]++;
            betCount++;
            updateItemCount();
        }
        // The title is the key, so a second bet for the same title replaces the first without
        // changing counts.
        longTermBets.put(specialEvent.title, new Pair<>(specialEvent, bet));
        notifyListeners();
        recalculate();
    }

    /**
     * Removes the specified selection from the coupon after performing necessary prior computation.
     */
    public static void removeSelection(String matchCode, BetType betType) {
        TribuneSession.currentSessionId = "";
        ArrayList<BetType> outcomes = outcomesByMatch.get(matchCode);
        Pair<String, BetType> pair = new Pair<>(matchCode, betType);

        // Do nothing if the outcome is not on the coupon
        if (outcomes != null && outcomes.contains(betType)) {
            outcomes.remove(betType);
            outcomeMeta.remove(pair);

            // The old MBS must be read before mbsByMatch loses this match, or getMbs would fall
            // back to long-term data or 0.
            int oldMbs = getMbs(matchCode);
            if (outcomes.isEmpty()) {
                outcomesByMatch.remove(matchCode);
                matchCodes.remove(matchCode);
                bankoCodes.remove(matchCode); // banko support is removed when match is removed
                mbsByMatch.remove(matchCode);
            } else {
                outcomesByMatch.put(matchCode, outcomes);
            }

            if (oldMbs != 0) {
                mbsHistogram[oldMbs - 1]--;
                // Update MBS if new selection list is not empty
                if (!outcomes.isEmpty()) {
                    // The MBS can drop after a removal, so it is rebuilt as the maximum group
                    // count over the remaining outcomes.
                    int newMbs = 0;
                    EventModel event = EventCache.getEvents().get(matchCode);
                    for (BetType type : outcomes) {
                        int currentMbs = event.getGroupCount(BetOptionHelper.getOptionCategory(type));
                        newMbs = Math.max(newMbs, currentMbs);
                    }
                    mbsByMatch.put(matchCode, newMbs);
                    mbsHistogram[newMbs - 1]++;
                }
            }

            betCount--;
            updateItemCount();
        }
        notifyListeners();
        recalculate();
    }

    /**
     * Removes the specified regular event and all of its outcomes from the coupon.
     */
    public static void removeMatch(String matchCode) {
        // Source entries for all outcomes of this match are dropped by scanning every key.
        matchCodes.remove(matchCode);
        Iterator<Pair<String, BetType>> iterator = outcomeMeta.keySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().first.equals(matchCode)) {
                iterator.remove();
            }
        }
        ArrayList<BetType> outcomes = outcomesByMatch.get(matchCode);

        // Counts and MBS distribution are only updated if the event has outcomes on the coupon.
        if (outcomes != null) {
            // betCount drops by every outcome the match had.
            betCount -= outcomes.size();
            updateItemCount();
            mbsHistogram[getMbs(matchCode) - 1]--;
        }
        mbsByMatch.remove(matchCode);
        bankoCodes.remove(matchCode);
        outcomesByMatch.remove(matchCode);
        notifyListeners();
        recalculate();
    }

    /**
     * Removes the specified long-term selection from the current coupon.
     */
    public static void removeLongTerm(String title) {
        Pair<SpecialEventModel, Aesop$LongTermBet> pair = longTermBets.get(title);
        if (pair != null) {
            longTermBets.remove(title);
            longTermCodes.remove(title);
            bankoCodes.remove(title);
            pair.first.selected = false;

            betCount--;
            updateItemCount();
            mbsHistogram[pair.first.specialEvent.mbs - 1]--;
            recalculate();
            notifyListeners();
        }
    }

    /**
     * Checks whether a specific match-selection pair has been added.
     */
    public static boolean containsOutcome(String matchCode, BetType betType) {
        ArrayList<BetType> outcomes = outcomesByMatch.get(matchCode);
        return !CollectionUtils.isNullOrEmpty(outcomes) && outcomes.contains(betType);
    }

    public static boolean hasLongTermBet(String leagueName, String betType, String betCode) {
        return findLongTermBet(leagueName, betType, betCode) != null;
    }

    /**
     * Removes the specified long-term selection from the current coupon. A proxy to {@link #removeLongTerm(String)}.
     */
    public static void removeLongTermBet(String leagueName, String betType, String betCode) {
        Pair<SpecialEventModel, Aesop$LongTermBet> pair = findLongTermBet(leagueName, betType, betCode);
        if (pair != null) {
            removeLongTerm(pair.first.title);
        }
    }

    /**
     * Finds the long-term selection with the given parameters in the coupon.
     */
    private static Pair<SpecialEventModel, Aesop$LongTermBet> findLongTermBet(String leagueName, String betType, String betCode) {
        Pair<SpecialEventModel, Aesop$LongTermBet> pair = null;
        for (Pair<SpecialEventModel, Aesop$LongTermBet> current : longTermBets.values()) {
            // The first pair matching all three values, ignoring case, wins.
            boolean a = current.first.leagueName.equalsIgnoreCase(leagueName);
            boolean b = current.first.specialEvent.betType.equalsIgnoreCase(betType);
            boolean c = current.second.code.equalsIgnoreCase(betCode);
            if (a && b && c) {
                pair = current;
                break;
            }
        }
        return pair;
    }

    /**
     * Removes all items in the current coupon, for which we have lost its event or game information.
     * It does not touch long-term items.
     */
    public static void pruneMatches() {
        int size = matchCodes.size();
        boolean dirty = false;
        // Walking backwards is required because removeMatch deletes from matchCodes during the
        // loop.
        for (int i = size - 1; i >= 0; i--) {
            String matchCode = matchCodes.get(i);
            EventModel event = EventCache.getEvents().get(matchCode);
            if (event == null) {
                removeMatch(matchCode);
                dirty = true;
            }
        }
        if (dirty) {
            notifyListeners();
            recalculate();
        }
    }

    /**
     * Collects all odds (by finding the selected ones) in the current coupon and places
     * odd values in the specified list. Also updates banko odds (product of all banko
     * selections' odds).
     *
     * @return An odds list containing the currently active (non-banko) selections.
     */
    private static List<Double> collectOdds() {
        ArrayList<Double> oddsList = new ArrayList<>();
        bankoOdds = 1.0;

        // Process regular events, taking the highest odds among each event's outcomes
        for (String puId : matchCodes) {
            ArrayList<BetType> outcomes = outcomesByMatch.get(puId);
            EventModel event = EventCache.getEvents().get(puId);
            if (outcomes == null || event == null) {
                continue;
            }
            // Starting at 1.0 makes an event with no known option neutral. Among several outcomes
            // the highest wins, so 1.8 and 3.2 count as 3.2.
            double maxOdds = 1.0d;
            for (BetType type : outcomes) {
                BetOption option = event.getBet(type);
                if (option != null) {
                    double currentOdds = option.numericValue;
                    maxOdds = maxOdds < currentOdds ? currentOdds : maxOdds;
                }
            }
            if (bankoCodes.contains(puId)) {
                bankoOdds *= maxOdds;
            } else {
                oddsList.add(maxOdds);
            }
        }

        // Process long-term events
        for (String title : longTermCodes) {
            Pair<SpecialEventModel, Aesop$LongTermBet> pair = longTermBets.get(title);
            if (pair != null) {
                // Double.valueOf throws on unparsable text. Odds of 1 or below, and NaN, are
                // treated as 1 so they cannot lower the product.
                double odds = Double.valueOf(pair.second.value);
                if (!(1d < odds)) {
                    odds = 1d;
                }
                if (isLongTermBanko(title)) {
                    bankoOdds *= odds;
                } else {
                    oddsList.add(odds);
                }
            }
        }

        return oddsList;
    }

    /**
     * Updates all numerical results according to current coupon.
     */
    public static void recalculate() {
        doubleChanceCount = 0;
        bankoDoubleChanceCount = 0;
        multiSelectionCount = 0;

        // Count double-chance and multi-outcome selections.
        for (String puId : matchCodes) {
            ArrayList<BetType> outcomes = outcomesByMatch.get(puId);
            if (isDoubleChance(puId)) {
                if (bankoCodes.contains(puId)) {
                    bankoDoubleChanceCount++;
                } else {
                    doubleChanceCount++;
                }
            } else if (outcomes != null && outcomes.size() > 1) {
                // This adds every outcome of the match, so a match with three outcomes adds 3.
                multiSelectionCount += outcomes.size();
            }
        }

        // Check un-permutable coupons
        final int bankoCount = CollectionUtils.isNullOrEmpty(bankoCodes) ? 0 : bankoCodes.size();
        boolean hasPrefixSurplus = false;
        if (bankoCount != 0) {
            int[] bankoHistogram = new int[4];
            for (String code : bankoCodes) {
                int mbs = getMbs(code);
                bankoHistogram[mbs - 1]++;
            }
            hasPrefixSurplus = ProbabilityCalculator.hasPrefixSurplus(bankoHistogram);
        }

        if (multiSelectionCount == 0) {

            // Update possible counts after performing computation.
            int[] mbsHistogram = CouponState.mbsHistogram;
            ArrayList<Integer> possibleCounts = new ArrayList<>();

            // Construct MBS list (NOTE: descending needed for checking)
            ArrayList<Integer> mbsList = new ArrayList<>();
            // mbsList expands the histogram in descending MBS order. For example, [2, 0, 1, 0]
            // becomes [3, 1, 1], so its first entries are always the highest-MBS items.
            for (int i = mbsHistogram.length - 1; i >= 0; i--) {
                final int elements = mbsHistogram[i];
                for (int j = 0; j < elements; j++) {
                    mbsList.add(i + 1);
                }
            }

            // This local shadows the field and counts histogram entries, long-term items included,
            // minus the bankos.
            int itemCount = mbsList.size() - bankoCount;
            for (int i = 0; i <= itemCount; i++) {
                long permutations = ProbabilityCalculator.binomial(itemCount, i);
                // Lengths with 2500 or more combinations are never offered. C(10, 3) = 120 is
                // listed, while C(20, 10) = 184756 is not.
                if (permutations < 2500L) {

                    // Unless the bankos already satisfy the MBS rule, a partial length is only allowed
                    // if its highest-MBS items together with the bankos satisfy it.
                    boolean valid;
                    // The check is skipped when the bankos already satisfy the rule, for the full
                    // length, and once a combination has at least as many items as there are MBS
                    // levels.
                    if (!hasPrefixSurplus
                            && i != itemCount
                            && (i + bankoCount) < mbsHistogram.length) {

                        // Add length to banko count for this purpose to create a histogram
                        int[] histogram = new int[mbsHistogram.length];
                        // The histogram takes the first i + bankoCount entries of mbsList, which
                        // are the highest-MBS items, not the actual bankos.
                        for (int j = 0; j < i + bankoCount; j++) {
                            histogram[mbsList.get(j) - 1]++;
                        }
                        valid = ProbabilityCalculator.hasPrefixSurplus(histogram);
                    } else {
                        valid = true;
                    }

                    if (valid) {
                        possibleCounts.add(i);
                    }
                }
            }
            CouponState.possibleCounts = possibleCounts;
        } else {

            // With multi-outcome selections only length 1 (and 0 if the bankos allow it) can be chosen.
            possibleCounts.clear();
            // Only lengths 1 and, when the bankos satisfy the rule, 0 are offered here, regardless
            // of item count.
            if (hasPrefixSurplus)
                possibleCounts.add(0);
            possibleCounts.add(1);
        }

        // Remove absent numbers from possible counts (happens when a match is deleted).
        if (!selectedCounts.isEmpty()) {
            for (int i = selectedCounts.size() - 1; i >= 0; i--) {
                Integer number = selectedCounts.get(i);
                if (!possibleCounts.contains(number)) {
                    // number is an Integer, so this removes by value, not by index. Walking
                    // backwards keeps later indices valid after a removal.
                    selectedCounts.remove(number);
                }
            }
        }

        // Collect all odds before combination computation.
        List<Double> oddsList = collectOdds();

        // Perform actual combination computation, updating all relevant counts.
        if (selectedCounts.isEmpty()) {
            // With no length chosen, every outcome of every regular match is combined. Outcome
            // counts 1, 2 and 3 give 6, and long-term items add nothing to the product. Once
            // bankos exist, a length must be chosen, so the count stays zero.
            if (bankoCodes.isEmpty()) {
                combinationCount = 1;
                for (String puId : matchCodes) {
                    combinationCount *= outcomesByMatch.get(puId).size();
                }
            } else {
                combinationCount = 0;
            }
        } else if (multiSelectionCount == 0) {
            combinationCount = ProbabilityCalculator.countCombinations(itemCount - bankoCodes.size(), doubleChanceCount, selectedCounts);
            // Each banko double-chance match doubles the count, since either of its two outcomes
            // can win. Two such bankos give a factor of 1 << 2 = 4.
            combinationCount *= 1 << bankoDoubleChanceCount; // Pow
        } else {
            combinationCount = 0;
            if (selectedCounts.contains(1)) {
                // Each non-banko outcome forms its own single. A banko double-chance match adds
                // two to betCount but only one to bankoCodes, so its count is subtracted as well.
                // With betCount 5 and one banko double-chance, this gives (5 - 2) * 2 = 6.
                combinationCount = betCount - (bankoCodes.size() + bankoDoubleChanceCount);
                combinationCount *= 1 << bankoDoubleChanceCount; // Pow
            }
            if (selectedCounts.contains(0)) {
                // Length 0 means the bankos alone, one combination per banko double-chance choice.
                combinationCount += 1 << bankoDoubleChanceCount;
            }
        }
        totalOdds = bankoOdds * ProbabilityCalculator.computeProbability(oddsList, selectedCounts);

        // Since we need combination count above, updating stake-dependent values has to be done here.
        possibleWin = combinationCount * stake * multiplier;
        // A zero count forces the shown win to zero even when odds are nonzero.
        if (combinationCount == 0) {
            cappedWin = 0d;
        } else {
            cappedWin = totalOdds * stake * multiplier;
        }

        // The shown maximum win never exceeds 500,000.
        if (cappedWin > 500000.0) {
            cappedWin = 500000.0;
        }

        // Find the latest event date.
        long maxDate = 0;
        longestEventLabel = null;
        for (String puId : matchCodes) {
            EventModel eventModel = EventCache.getEvents().get(puId);
            if (eventModel != null && maxDate < eventModel.dateMillis) {
                maxDate = eventModel.dateMillis;
                longestEventLabel = eventModel.date + " " + eventModel.time;
            }
        }

        // The multiplier returns to 1 once no regular matches remain, even if long-term items do.
        if (matchCodes == null || matchCodes.isEmpty()) {
            multiplier = 1;
        }

        // The coupon view is refreshed on every recalculation.
        CouponLayout.refreshInstance();
    }

    public static int getItemCount() {
        return itemCount;
    }

    public static double getTotalOdds() {
        return totalOdds;
    }

    public static int getCombinationCount() {
        return combinationCount;
    }

    /**
     * List of available variation lengths to choose from.
     */
    public static ArrayList<Integer> getPossibleCounts() {
        return possibleCounts;
    }

    /**
     * List of currently selected variation lengths when not choosing all.
     */
    public static ArrayList<Integer> getSelectedCounts() {
        return selectedCounts;
    }

    public static void setSelectedCounts(ArrayList<Integer> lengths) {
        // The caller's list is sorted in place and kept as the selected list itself.
        Collections.sort(lengths);
        selectedCounts = lengths;
        recalculate();
    }

    public static String getLongestEventLabel() {
        return longestEventLabel;
    }

    /**
     * Returns the formatted value of {@link #getPossibleWin()} with the currency suffix.
     */
    public static String getPossibleWinText() {
        return UiUtils.formatMoney(UiUtils.parseMoney(String.valueOf(possibleWin))) + " TL";
    }

    public static int getPossibleWin() {
        return possibleWin;
    }

    /**
     * Returns string to be shown in top view possible win (the max winnable amount),
     * but capped by 500,000 TL.
     */
    public static String getCappedWinText() {
        return UiUtils.formatMoney(UiUtils.parseMoney(String.valueOf(cappedWin))) + " TL";
    }

    /**
     * Use this method to display a warning message when coupon selections are not all chosen above unpermutable limit,
     * or when banko selections more than the lowest possible value exist.
     *
     * @param context Context object needed for string retrieval only.
     * @return Direct string to be displayed.
     */
    public static String getWarningMessage(Context context) {

        // Check un-permutable coupons
        if (!ProbabilityCalculator.hasPrefixSurplus(mbsHistogram)) {
            return context.getString(R.string.warning_unpermutable_combination);
        }

        // Check all combinations
        if (combinationCount > 2500) {
            return context.getString(R.string.bundle_pack_count_exceeded, 2500);
        }

        // Bankos require a selected variation length.
        if (!bankoCodes.isEmpty() && selectedCounts.isEmpty()) {
            return context.getString(R.string.prompt_choose_banko_length);
        }
        if (multiSelectionCount != 0) {
            if (selectedCounts.isEmpty()) {
                return context.getString(R.string.prompt_choose_rated_length);
            }

            // Find the highest used MBS index and compare with banko items.
            int minPossibleCount = mbsHistogram.length - 1;
            for (; minPossibleCount >= 0; minPossibleCount--) {
                if (mbsHistogram[minPossibleCount] != 0) {
                    break;
                }
            }
            int nonBankoCount = minPossibleCount - bankoCodes.size();
            if (nonBankoCount > 0) {
                return context.getString(R.string.warning_banko_items_exceed, nonBankoCount);
            }
        }
        return null;
    }

    /**
     * Notify all listeners to refresh changed coupon.
     */
    private static void notifyListeners() {
        for (CouponChangeListener source : listeners) {
            source.onCouponChanged();
        }
    }

    /**
     * Adds a new object to the notification list.
     */
    public static void addListener(CouponChangeListener source) {
        // Listeners are kept in a set, so registering the same object twice notifies it once.
        listeners.add(source);
    }

    /**
     * Adds a new object to the notification list.
     */
    public static void registerListener(CouponChangeListener source) {
        listeners.add(source);
    }

    public static void removeListener(CouponChangeListener source) {
        listeners.remove(source);
    }

    public static Pair<SpecialEventModel, Aesop$LongTermBet> getLongTermBet(String puId) {
        return longTermBets.get(puId);
    }

    /**
     * Builds the selection list of regular events to be sent to the server.
     */
    public static ArrayList<Aesop$BetSelection> getBetSelections() {
        ArrayList<Aesop$BetSelection> bets = new ArrayList<>();
        ArrayList<String> matchCodes = CouponState.matchCodes;
        Map<Pair<String, BetType>, BetTypeHolder> metas = CouponState.outcomeMeta;

        for (String code : matchCodes) {
            ArrayList<BetType> outcomes = getOutcomes(code);
            EventModel event = EventCache.getEvents().get(code);
            for (BetType outcome : outcomes) {
                // NOTE: Double-chance outcomes of a match are sent as a single selection.
                if (isDoubleChance(code)) {
                    // A double-chance match yields one selection, built from its first outcome.
                    // Breaking at index 1 stops a second item, and the second odd is appended
                    // further below.
                    if (outcomes.indexOf(outcome) == 1) {
                        break;
                    }
                }

                Aesop$BetSelection item = new Aesop$BetSelection();
                item.puId = code;
                item.matchCode = event.matchCode;
                item.banko = CouponState.isBanko(code);

                // Double-chance selections are sent with their combined bet type.
                String betType = null;
                if (isDoubleChance(code)) {
                    // Each of MS_1, MS_X and MS_2 sets its own hex digit, so OR-ing the two
                    // outcomes gives the same code in either order. For example, MS_1 with MS_2
                    // gives 0x0100 | 0x0001 = 0x0101, which maps to "MS_ACIK_12".
                    int x = 0;
                    switch (outcomes.get(0)) {
                        case MS_1:
                            x = x | 0x0100;
                            break;

                        case MS_X:
                            x = x | 0x0010;
                            break;

                        case MS_2:
                            x = x | 0x0001;
                            break;
                    }
                    switch (outcomes.get(1)) {
                        case MS_1:
                            x = x | 0x0100;
                            break;

                        case MS_X:
                            x = x | 0x0010;
                            break;

                        case MS_2:
                            x = x | 0x0001;
                            break;
                    }
                    switch (x) {
                        case 0x0101:
                            betType = "MS_ACIK_12";
                            break;

                        case 0x0110:
                            betType = "MS_ACIK_1X";
                            break;

                        case 0x0011:
                            betType = "MS_ACIK_X2";
                            break;
                    }
                } else {
                    betType = BetOptionHelper.getOptionLabel(outcome);
                }
                item.betType = betType;

                // Mark selections added from the tuyoverdi source.
                CouponSource type = metas.get(new Pair<>(code, outcomes.get(0))).type;
                item.tuyoverdi = type != null && CouponSource.TUYOVERDI.equals(type);

                // Add odds list
                Aesop$BetOdd odd = new Aesop$BetOdd();
                // Double-chance odds carry the option's own type, while other odds carry the
                // option label.
                odd.type = isDoubleChance(code) ? event.getBet(outcome).type.toString() : BetOptionHelper.getOptionLabel(outcome);
                odd.value = event.getBet(outcome).value;
                if (item.odds == null) {
                    item.odds = new ArrayList<>();
                }
                item.odds.add(odd);

                // Check event type and handicap status.
                HandicapSide status = event.handicapStatus;
                BetGroup cat = BetOptionHelper.getOptionCategory(event.getBet(outcome).type);

                // Handicap: add handicap values where the bet depends on them.
                if (event.sportType == SportType.BASKETBALL || status != HandicapSide.NONE) {
                    Aesop$BetHandicap handicap = new Aesop$BetHandicap();

                    // AWAY means negative handicap, so deal with that globally.
                    String half = event.halfHandicap;
                    String full = event.fullHandicap;
                    // The sign is added only after the values are chosen, and only to non-empty
                    // ones.
                    String sign = status == HandicapSide.AWAY ? "-" : "";

                    // Handicap is visible when any of the following conditions is satisfied.
                    if (event.sportType == SportType.BASKETBALL) {
                        switch (cat) {
                            case MS:
                                handicap.finalHandicap = full;
                                break;
                            case IY:
                                handicap.halfHandicap = half;
                                break;
                            case IM:
                                handicap.halfHandicap = half;
                                handicap.finalHandicap = full;
                                break;
                        }
                    } else if ((cat == BetGroup.MS || cat == BetGroup.CS) && !event.hasHalfTimeResult ||
                            cat == BetGroup.H && event.hasHalfTimeResult) {
                        handicap.finalHandicap = full;
                    }

                    // If either is not empty, handicap is used somewhere.
                    if (!TextUtils.isEmpty(handicap.halfHandicap)) {
                        handicap.halfHandicap = sign + handicap.halfHandicap;
                    }
                    if (!TextUtils.isEmpty(handicap.finalHandicap)) {
                        handicap.finalHandicap = sign + handicap.finalHandicap;
                    }
                    if (!TextUtils.isEmpty(handicap.halfHandicap) || !TextUtils.isEmpty(handicap.finalHandicap)) {
                        if (CollectionUtils.isNullOrEmpty(item.handicaps)) {
                            item.handicaps = new ArrayList<>();
                        }
                        item.handicaps.add(handicap);
                    }
                }

                // Total score bets carry the total score limit.
                if (cat == BetGroup.TS && !TextUtils.isEmpty(event.event.totalScore)) {
                    if (CollectionUtils.isNullOrEmpty(item.limits)) {
                        item.limits = new ArrayList<>();
                    }
                    Aesop$BetLimit limit = new Aesop$BetLimit();
                    limit.finalLimit = event.event.totalScore;
                    item.limits.add(limit);
                }

                // Double-chance carries the odd of its second outcome as well.
                if (isDoubleChance(code)) {
                    BetType secondOutcome = outcomes.get(1);
                    Aesop$BetOdd secondOdd = new Aesop$BetOdd();
                    BetOption secondBetOption = event.getBet(secondOutcome);
                    secondOdd.type = secondBetOption.type.toString();
                    secondOdd.value = secondBetOption.value;
                    item.odds.add(secondOdd);
                }

                bets.add(item);
            }
        }
        return bets;
    }

    /**
     * Builds the selection list of long-term events to be sent to the server.
     */
    public static ArrayList<Aesop$BetSelectionLongTerm> getLongTermSelections() {
        ArrayList<Aesop$BetSelectionLongTerm> bets = new ArrayList<>();
        for (String title : longTermCodes) {
            Pair<SpecialEventModel, Aesop$LongTermBet> pair = getLongTermBet(title);
            SpecialEventModel specialEvent = pair.first;
            Aesop$LongTermBet betData = pair.second;

            Aesop$BetSelectionLongTerm bet = new Aesop$BetSelectionLongTerm();
            bet.puId = specialEvent.leagueName;
            bet.matchCode = specialEvent.puId;
            // Banko status comes from the selected flag, not from bankoCodes.
            bet.banko = specialEvent.selected;
            bet.betType = specialEvent.specialEvent.betType;
            bet.betCode = betData.code;

            // The odd carries the bet type and the bet's value.
            Aesop$BetOdd odd = new Aesop$BetOdd();
            odd.type = bet.betType;
            odd.value = pair.second.value;
            bet.odds = new ArrayList<>();
            bet.odds.add(odd);

            bets.add(bet);
        }
        return bets;
    }

    /**
     * Retrieves and returns intended view item for give index. It is assumed that valid item index is supplied.
     *
     * @param index Event index in coupon.
     * @return Event model data object as BetItem.
     */
    public static BetItem getItem(int index) {
        // Regular matches come first, then long-term items. With 3 matches, index 4 is long-term
        // item 1.
        boolean regular = getItemKind(index) == 0;
        if (regular) {
            return EventCache.getEvents().get(matchCodes.get(index));
        } else {
            index = index - matchCodes.size();
            Pair<SpecialEventModel, Aesop$LongTermBet> pair = longTermBets.get(longTermCodes.get(index));
            return new LongTermBetItem(pair.first, pair.second);
        }
    }

    /**
     * Returns 0 if the specified index is related to a regular event, 1 otherwise.
     */
    public static int getItemKind(int index) {
        return index < matchCodes.size() ? 0 : 1;
    }

    /**
     * Toggles bankoness status of the long-term selection.
     *
     * @return Returns the new banko status.
     */
    public static boolean toggleLongTermBanko(String title) {
        Pair<SpecialEventModel, Aesop$LongTermBet> pair = longTermBets.get(title);
        // Long-term banko status lives both in bankoCodes and in the selected flag, which
        // collectOdds and the server payload read. No recalculation happens here.
        if (pair == null || pair.first == null) {
            return false;
        }
        SpecialEventModel specialEvent = pair.first;
        if (bankoCodes.contains(title)) {
            bankoCodes.remove(title);
            specialEvent.selected = false;
            return false;
        } else {
            bankoCodes.add(title);
            specialEvent.selected = true;
            return true;
        }
    }

    /**
     * Checks whether a long-term bet is marked banko.
     */
    public static boolean isLongTermBanko(String title) {
        Pair<SpecialEventModel, Aesop$LongTermBet> pair = longTermBets.get(title);
        return pair != null && pair.first != null && pair.first.selected;
    }

    /**
     * Keeps item count in a single global variable.
     */
    private static void updateItemCount() {
        // Counts items, not outcomes, so a double-chance match counts once here but twice in
        // betCount.
        itemCount = matchCodes.size() + longTermCodes.size();
    }
}
