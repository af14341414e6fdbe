/*
 * Callback for applied league filters, given the chosen codes, the chosen ids and two integer
 * values.
 */
package unnamed;

import java.util.ArrayList;

public interface LeagueFilterListener {
    void onFiltersApplied(ArrayList<String> leagueCodes, ArrayList<Integer> leagueIds, int firstValue, int secondValue);
}
