/*
 * Single-method callback reporting a selected index; no range is enforced here.
 */
package unnamed;

public interface IndexSelectionListener {

	void onIndexSelected(int index);
}
