/*
 * Callback for a BetButton reporting its new checked state.
 */
package unnamed;

import com.renbefen.bilyoner.views.BetButton;

public interface BetButtonCheckedListener {
    void onBetButtonChecked(BetButton button, boolean isChecked);
}
