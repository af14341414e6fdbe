/*
 * Callback contract reporting that a view was switched on or off.
 */
package unnamed;

import android.view.View;

public interface ViewToggleListener {
    void onToggle(View view, boolean enabled);
}
