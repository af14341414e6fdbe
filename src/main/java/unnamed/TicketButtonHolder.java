/*
 * Caches the button of a ticket row for reuse by MpTicketAdapter.
 */
package unnamed;

import com.renbefen.bilyoner.views.PZTButton;

final class TicketButtonHolder {
    PZTButton button;
}
