/*
 * Holds one pending dismissal, a list position and its row view, and sorts by position from
 * highest to lowest.
 */
package unnamed;

import android.view.View;

final class ItemEntry implements Comparable {
    final SwipeToDismissTouchListener owner;
    public int position;
    public View view;

    @Override
    public final int compareTo(Object other) {
        // The subtraction is reversed to sort descending: for entries at 2 and 7, comparing 2 to 7
        // gives 7 - 2 = 5 > 0, so 7 sorts first.
        return ((ItemEntry) other).position - this.position;
    }

    public ItemEntry(SwipeToDismissTouchListener owner, int position, View view) {
        this.owner = owner;
        this.position = position;
        this.view = view;
    }
}
