/*
 * Builds a view of one server event. It copies the event's identifying fields, then turns its bet,
 * popularity, playability and count entries into BetOption objects keyed by BetType, and turns its
 * odd history into a second map. Per-group counts, taken from each option's non-zero count, back
 * getGroupCount and isMsInList. Handicap side and values are picked for both current and
 * historical handicaps, preferring home values over away ones.
 */
package unnamed;

import android.text.TextUtils;

import com.renbefen.aesop.Aesop$Event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class EventModel implements BetItem, Serializable {
    public final Aesop$Event event;
    public final String puId;
    public final String homeTeamName;
    public final String awayTeamName;
    public final SportType sportType;
    public final String leagueCode;
    public final boolean isCommentsAvailable;
    public final boolean isStatsAvailable;
    public final String matchCode;
    public final boolean isPastMatchesAvailable;
    public final boolean isLiveStream;
    public final boolean isStreamStarted;
    public final String stageId;
    public final String duelAwayTeamMatch;
    public final String duelAwayTeamMatchCode;
    public final String duelHomeTeamMatch;
    public final String duelHomeTeamMatchCode;
    public final boolean isNeutralGround;
    public final boolean isWithoutSpectators;

    /**
     * Filled once by parseBets; a later entry with the same BetType replaces the earlier one.
     */
    private HashMap<BetType, BetOption> bets;
    private HashMap<BetType, BetOption> oddHistory;
    /**
     * Maps a group to the last non-zero count seen for any of its options; a group with only zero
     * counts has no entry.
     */
    private HashMap<BetGroup, Integer> groupCounts;

    public long dateMillis;
    public boolean hasHalfTimeResult;
    /**
     * Stays NONE when the event has neither home nor away handicap values.
     */
    public HandicapSide handicapStatus = HandicapSide.NONE;
    public String fullHandicap;
    public String halfHandicap;
    public boolean noHandicap;
    public HandicapSide historyHandicapStatus = HandicapSide.NONE;
    public String fullHistoryHandicap;
    public String halfHistoryHandicap;
    public String extraInfo;
    public String date;
    public String time;

    public EventModel(Aesop$Event event) {
        this.event = event;
        puId = event.puId;
        matchCode = event.matchCode;
        homeTeamName = event.homeTeamName;
        awayTeamName = event.awayTeamName;
        leagueCode = event.leagueCode;
        isCommentsAvailable = event.isCommentsAvailable;
        isStatsAvailable = event.isStatsAvailable;
        isPastMatchesAvailable = event.isPastMatchesAvailable;
        isLiveStream = event.liveStream;
        isStreamStarted = event.streamStarted;
        // Null when the event's code matches no SportType, for example code 3.
        sportType = SportType.fromCode(event.realEventType);
        stageId = event.stageId;
        duelAwayTeamMatch = event.duelAwayTeamMatch;
        duelAwayTeamMatchCode = event.duelAwayTeamMatchCode;
        duelHomeTeamMatch = event.duelHomeTeamMatch;
        duelHomeTeamMatchCode = event.duelHomeTeamMatchCode;
        isNeutralGround = event.isNeutralGround;
        isWithoutSpectators = event.isWithoutSpectators;
        // Runs after sportType is set, because parseBets reads it to remap basketball options.
        parseBets();
        // Home is checked first: if either home value is non-null, the side is HOME even when away
        // values exist. Away is used only when both home values are null.
        if (event.halfTimeHandikapHome == null && event.fullTimeHandikapHome == null) {
            if (event.halfTimeHandikapAway != null || event.fullTimeHandikapAway != null) {
                handicapStatus = HandicapSide.AWAY;
                fullHandicap = event.fullTimeHandikapAway;
                halfHandicap = event.halfTimeHandikapAway;
            }
        } else {
            handicapStatus = HandicapSide.HOME;
            fullHandicap = event.fullTimeHandikapHome;
            halfHandicap = event.halfTimeHandikapHome;
        }
        // TextUtils.isEmpty treats null and "" alike, so a HOME side with full "" and half null
        // still gives noHandicap true.
        noHandicap = TextUtils.isEmpty(fullHandicap) && TextUtils.isEmpty(halfHandicap);
        parseOddHistory();
        // Reads eventHandicapHistory with no null check, so the event must supply it; the side is
        // chosen with the same home-first rule as above.
        if (event.eventHandicapHistory.halfTimeHandicapHomeHistory == null && event.eventHandicapHistory
                .fullTimeHandicapHomeHistory == null) {
            if (event.eventHandicapHistory.halfTimeHandicapAwayHistory != null || event.eventHandicapHistory
                    .fullTimeHandicapAwayHistory != null) {
                historyHandicapStatus = HandicapSide.AWAY;
                fullHistoryHandicap = event.eventHandicapHistory.fullTimeHandicapAwayHistory;
                halfHistoryHandicap = event.eventHandicapHistory.halfTimeHandicapAwayHistory;
            }
        } else {
            historyHandicapStatus = HandicapSide.HOME;
            fullHistoryHandicap = event.eventHandicapHistory.fullTimeHandicapHomeHistory;
            halfHistoryHandicap = event.eventHandicapHistory.halfTimeHandicapHomeHistory;
        }
    }

    // parse the bet options
    private void parseBets() {
        bets = new HashMap<>();
        groupCounts = new HashMap<>();
        // Each key of event.bets is one option code, and that same code is then looked up in the
        // popular, playable and count tables.
        Iterator<String> iterator = event.bets.keys();
        while (iterator.hasNext()) {
            String optionCode = iterator.next();
            String value = event.bets.optString(optionCode, "-");
            String extra = event.popularBets.optString(optionCode, null);
            boolean betable = event.playableAtHmtm.optBoolean(optionCode, false);
            int mbs = event.mbs.optInt(optionCode);
            BetType type = BetOptionHelper.parseOption(optionCode);

            // fix basketball over under optionCode
            if (sportType == SportType.BASKETBALL || sportType == SportType.DUEL_BASKETBALL) {
                if (type == BetType.AU_25_ALTI) {
                    type = BetType.TS_ALTI;
                } else if (type == BetType.AU_25_USTU) {
                    type = BetType.TS_USTU;
                }
            }

            // Finding H_1, H_X or H_2 sets hasHalfTimeResult; nothing resets it to false.
            if (type == BetType.H_1 || type == BetType.H_X || type == BetType.H_2) {
                hasHalfTimeResult = true;
            }

            if (extra != null) {
                // Keeps only the text before the first dot, prefixed with "% "; for example,
                // "45.7" becomes "% 45".
                extra = "% " + extra.split("\\.")[0];
            }

            BetOption option = new BetOption(type, value, extra, mbs, betable);
            // A count of zero is not stored, so getGroupCount reports 0 for that group unless
            // another of its options has a non-zero count.
            if (mbs != 0) {
                groupCounts.put(BetOptionHelper.getOptionCategory(type), mbs);
            }
            // Stored under the possibly remapped type, so for basketball an AU_25_ALTI code is
            // found with getBet(TS_ALTI).
            bets.put(type, option);
        }
    }

    private void parseOddHistory() {
        oddHistory = new HashMap<>();
        Iterator<String> iterator = event.oddHistory.keys();
        while (iterator.hasNext()) {
            String optionCode = iterator.next();
            String value = event.oddHistory.optString(optionCode, "-");
            BetType type = BetOptionHelper.parseOption(optionCode);
            // History options get no extra label, a count of 0 and a false flag.
            BetOption option = new BetOption(type, value, null, 0, false);
            oddHistory.put(type, option);
        }
    }

    /**
     * Returns 0 for a group with no stored count.
     */
    public int getGroupCount(BetGroup betGroup) {
        Integer sum = groupCounts.get(betGroup);
        if (sum == null) {
            sum = 0;
        }
        return sum;
    }

    public int getBetCount() {
        // Counts distinct BetTypes rather than raw codes; two codes that parse to the same type
        // count once.
        return bets == null ? 0 : bets.size();
    }

    public BetOption getBet(BetType betType) {
        return bets.get(betType);
    }

    /**
     * True as soon as any outcome of the group has a bet; a group with an empty outcomes array
     * gives false.
     */
    public boolean hasOutcome(BetGroup betGroup) {
        boolean ok = false;
        for (BetType betType : betGroup.outcomes) {
            if (getBet(betType) != null) {
                ok = true;
                break;
            }
        }
        return ok;
    }

    /**
     * Uses -1 to mark a missing MS count, and stored counts are never zero. A stored 3 with the
     * list [1, 3] gives true, while no entry gives false whatever the list holds.
     */
    public boolean isMsInList(ArrayList<Integer> msList) {
        int msCount = -1;
        if (groupCounts.containsKey(BetGroup.MS)) {
            msCount = groupCounts.get(BetGroup.MS);
        }
        return msCount != -1 && msList.contains(msCount);
    }

    /**
     * Returns the internal map itself, so a caller's changes alter this model; the empty fallback
     * is a new map on each call.
     */
    public HashMap<BetType, BetOption> getOddHistory() {
        if (oddHistory == null) {
            return new HashMap<>();
        } else {
            return oddHistory;
        }
    }

    public String getTotalScoreHistory() {
        return event.eventHandicapHistory.totalScoreHistory;
    }

    @Override
    public String toString() {
        // Lists only some fields; bets, counts and the stream flags are left out.
        return "EventModel{" +
                "matchCode='" + matchCode + '\'' +
                ", puId='" + puId + '\'' +
                ", date='" + date + '\'' +
                ", time='" + time + '\'' +
                ", homeTeamName='" + homeTeamName + '\'' +
                ", awayTeamName='" + awayTeamName + '\'' +
                ", mType=" + sportType +
                ", event=" + event +
                ", dateMillis=" + dateMillis +
                ", leagueCode='" + leagueCode + '\'' +
                ", isCommentsAvailable=" + isCommentsAvailable +
                ", isStatsAvailable=" + isStatsAvailable +
                ", isPastMatchesAvailable=" + isPastMatchesAvailable +
                ", handicapStatus=" + handicapStatus +
                ", halfHandicap='" + halfHandicap + '\'' +
                ", fullHandicap='" + fullHandicap + '\'' +
                '}';
    }
}
