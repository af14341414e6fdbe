/*
 * Reports a league filter change: the all-selected flag, and the selected and unselected codes.
 */
package unnamed;

import java.util.ArrayList;

public interface LeagueFilterCallback {
    void onFilterChanged(boolean allSelected, ArrayList<String> selectedCodes, ArrayList<String> unselectedCodes);
}
