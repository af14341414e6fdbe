/*
 * Caches the text view of the header row inflated by HeaderAdapter.
 */
package unnamed;

import com.renbefen.bilyoner.views.PZTTextView;

final class HeaderHolder {

    PZTTextView textView;
}
