/*
 * Callback that is given the list index of a chosen bet group.
 */
package unnamed;

public interface BetGroupSelectionListener {
    void onBetGroupSelected(int position);
}
