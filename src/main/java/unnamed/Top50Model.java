/*
 * Builds a display model for one popular match. It copies identity and odds fields from the match,
 * then turns every key of its popularBets JSON into a BetOption keyed by BetType and collects the
 * bet groups those options fall into. Each option combines the odds from bets, a shortened
 * percentage string and the match's mbs code. getModel looks options up by BetType afterwards.
 */
package unnamed;

import com.renbefen.aesop.Aesop$Top50Match;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class Top50Model implements Serializable {
    public final String puId;
    /**
     * True for pair matches, where over/under 2.5 options are stored under the TS types instead.
     */
    private final boolean totalScoreMode;
    Aesop$Top50Match event;
    public final String matchCode;
    public final String homeTeamName;
    public final String awayTeamName;
    public final int mbsCode;
    public ArrayList<BetGroup> categories;
    public final String overallRatio;
    public final String fullTimeHandicapHome;
    public final String fullTimeHandicapAway;
    private HashMap<BetType, BetOption> models;
    private final String totalScore;

    public Top50Model(Aesop$Top50Match match, boolean isPairMatch) {
        event = match;
        totalScoreMode = isPairMatch;
        puId = match.puId;
        matchCode = match.matchCode;
        homeTeamName = match.homeTeam;
        awayTeamName = match.awayTeam;
        mbsCode = match.mbs;
        overallRatio = match.overallRatio;
        fullTimeHandicapHome = match.fullTimeHandicapHome;
        fullTimeHandicapAway = match.fullTimeHandicapAway;
        totalScore = match.totalScore;

        buildModels();
    }

    private void buildModels() {
        models = new HashMap<>();
        categories = new ArrayList<>();
        // Only keys present in popularBets produce options, so a bet with odds but no popularity
        // entry is left out.
        for (Iterator<String> iterator = event.popularBets.keys(); iterator.hasNext(); ) {
            String key = iterator.next();
            // Missing odds show as "-".
            String odds = event.bets.optString(key, "-");
            String percentage = event.popularBets.optString(key, null);

            BetType bet = BetOptionHelper.parseOption(key);

            // In pair-match mode the two over/under 2.5 types are relabelled as TS_ALTI and
            // TS_USTU, so lookups must use the TS types.
            if (totalScoreMode) {
                if (bet == BetType.AU_25_ALTI) {
                    bet = BetType.TS_ALTI;
                } else if (bet == BetType.AU_25_USTU) {
                    bet = BetType.TS_USTU;
                }
            }

            if (percentage != null) {
                // Keeps one decimal digit, truncated, and prefixes "%": "45.678" gives "%45.6",
                // while "45" or "45." gives "%45".
                String[] parts = percentage.split("\\.");
                String integerPart = parts[0];
                String decimalPart = "";
                if (parts.length >= 2 && parts[1] != null && parts[1].length() != 0) {
                    decimalPart = "." + parts[1].charAt(0);
                }
                percentage = "%" + integerPart + decimalPart;
            }

            BetOption option = new BetOption(bet, odds, percentage, mbsCode, false);
            // Two keys that parse to the same BetType leave only the option from the later key.
            models.put(bet, option);

            BetGroup group = BetOptionHelper.getOptionCategory(bet);
            // Groups are listed once each, in the order they first appear while the keys are
            // iterated.
            if (!categories.contains(group)) {
                categories.add(group);
            }
        }
    }

    public BetOption getModel(BetType option) {
        return models.get(option);
    }

    @Override
    public String toString() {
        return "Top50Model{" +
                "matchCode='" + matchCode + '\'' +
                ", puid='" + puId + '\'' +
                ", homeTeamName='" + homeTeamName + '\'' +
                ", awayTeamName='" + awayTeamName + '\'' +
                ", event=" + event +
                '}';
    }
}
