/*
 * Helpers for league lists: filterLeagueNames maps league groups to their names while skipping
 * excluded codes, and orDash puts a dash in place of empty text.
 */
package unnamed;

import android.text.TextUtils;

import com.renbefen.aesop.Aesop$ScoresLeagueGroup;

import java.util.ArrayList;
import java.util.Collection;

public final class LeagueNameUtils {
    public static ArrayList<String> filterLeagueNames(
            Collection<Aesop$ScoresLeagueGroup> leagues,
            Collection<String> excludedCodes) {
        // When CollectionUtils.isEmpty reports no leagues, a new empty list is returned.
        if (CollectionUtils.isEmpty(leagues)) {
            return new ArrayList<>();
        }

        // Checked once, so contains is never called when nothing is excluded; names keep input
        // order and duplicates stay.
        boolean nothingExcluded = CollectionUtils.isEmpty(excludedCodes);
        ArrayList<String> result = new ArrayList<>();
        for (Aesop$ScoresLeagueGroup league : leagues) {
            if (nothingExcluded || !excludedCodes.contains(league.code)) {
                result.add(league.name);
            }
        }
        return result;
    }

    public static String orDash(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }
}
