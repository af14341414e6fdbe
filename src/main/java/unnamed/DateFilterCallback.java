/*
 * Reports a date filter change: whether all dates are selected, and which dates are unselected.
 */
package unnamed;

import java.util.ArrayList;

public interface DateFilterCallback {
    void onFilterChanged(boolean allSelected, ArrayList<String> unselectedDates);
}
