/*
 * Reports a chosen sort position, and separately that the sort dialog was dismissed.
 */
package unnamed;

public interface SortCallback {

	void onDismissed();

	void onSortSelected(int sortOrder);
}
