/*
 * Turns a spinner selection into a FragBiletAl action. The selected position indexes the
 * fragment's serial code list, and that code itself is dispatched as the action key.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.bilyoner.fragments.milliPiyango.FragBiletAl;

public final class MilliPiyangoSerialSelectedListener implements AdapterView.OnItemSelectedListener {
    final FragBiletAl ticketFragment;

    /**
     * Ctor.
     */
    public MilliPiyangoSerialSelectedListener(final FragBiletAl biletAl) {
        ticketFragment = biletAl;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The list is fetched on every selection. The position must fall within its bounds, so the
        // spinner items and this list need the same order and length; for example, position 2
        // dispatches the third code.
        FragBiletAl.dispatchAction(ticketFragment, FragBiletAl.getSerialCodes(ticketFragment).get(position), null);
    }

    /**
     * Clearing the selection dispatches nothing.
     */
    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
