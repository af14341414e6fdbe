/*
 * Receives a selected position as an int; no range is checked here.
 */
package unnamed;

public interface PositionSelectionListener {

	void onIndexSelected(int i);
}
