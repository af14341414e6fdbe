/*
 * Caches the button of a serial row for reuse by SerialAdapter.
 */
package unnamed;

import com.renbefen.bilyoner.views.PZTButton;

final class SerialButtonHolder {
    PZTButton button;
}
