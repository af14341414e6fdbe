/*
 * Receives selection state as an array of flags; no length is fixed here.
 */
package unnamed;

public interface SelectionListener {

	void onSelectionChanged(boolean[] arr);
}
