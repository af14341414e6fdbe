/*
 * Callback that receives the position of a tapped list row.
 */
package unnamed;

public interface ItemSelectionListener {
    void onItemSelected(int i);
}
