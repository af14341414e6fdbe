/*
 * On click, has FragBiletAl dispatch the "sansDene" action with a null argument. The listener
 * holds no state except the fragment it was built for.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.milliPiyango.FragBiletAl;

public final class MilliPiyangoRetryClickListener implements View.OnClickListener {
    final FragBiletAl ticketFragment;

    /**
     * Ctor.
     */
    public MilliPiyangoRetryClickListener(final FragBiletAl biletAl) {
        ticketFragment = biletAl;
    }

    @Override
    public void onClick(final View view) {
        FragBiletAl.dispatchAction(ticketFragment, "sansDene", null);
    }
}
