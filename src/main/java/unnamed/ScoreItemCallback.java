/*
 * Callback invoked with the view animator helper of a selected item.
 */
package unnamed;

public interface ScoreItemCallback {
    void onItemSelected(ViewAnimatorHelper viewAnimatorHelper);
}
