/*
 * Callback for a BetButton reporting whether it is now selected.
 */
package unnamed;

import com.renbefen.bilyoner.views.BetButton;

public interface BetButtonSelectionListener {
    void onBetButtonSelected(BetButton coupon, boolean isSelected);
}
