/*
 * On click, has FragBiletAl dispatch the "ozelNumaraSec" action and passes the fragment's ticket
 * number as its argument.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.milliPiyango.FragBiletAl;

public final class MilliPiyangoCustomNumberClickListener implements View.OnClickListener {
    final FragBiletAl ticketFragment;

    /**
     * Ctor.
     */
    public MilliPiyangoCustomNumberClickListener(final FragBiletAl biletAl) {
        ticketFragment = biletAl;
    }

    @Override
    public void onClick(final View v) {
        // The ticket number is read when the click happens, not when the listener is built, so any
        // later change to it is included.
        FragBiletAl.dispatchAction(ticketFragment, "ozelNumaraSec", FragBiletAl.getTicketNumber(ticketFragment));
    }
}
