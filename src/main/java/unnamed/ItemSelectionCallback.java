/*
 * Callback contract for asking whether a position is selected and for reporting a batch of removed
 * positions.
 */
package unnamed;

public interface ItemSelectionCallback {
    boolean isItemSelected(int position);

    void onItemsRemoved(int[] positions);
}
