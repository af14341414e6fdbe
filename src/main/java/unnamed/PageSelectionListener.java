/*
 * Callback that is given the index of the page just selected, as BultenPageChangeListener uses it.
 */
package unnamed;

public interface PageSelectionListener {
    void onPageSelected(int position);
}
