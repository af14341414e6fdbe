/*
 * Watches a special-number field. After each change it may move focus to the next field, and then
 * it enables or disables the fragment's btnPickSpecial according to FragBiletAl.hasInput.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.renbefen.bilyoner.fragments.milliPiyango.FragBiletAl;
import com.renbefen.bilyoner.views.PZTEditText;

public final class MilliPiyangoSpecialNumberTextWatcher implements TextWatcher {
    final FragBiletAl ticketFragment;
    final PZTEditText text;

    /**
     * Ctor.
     */
    public MilliPiyangoSpecialNumberTextWatcher(final FragBiletAl biletAl, final PZTEditText pztEditText) {
        ticketFragment = biletAl;
        text = pztEditText;
    }

    /**
     * Only onTextChanged does any work; the callbacks before and after the change are left empty.
     */
    @Override
    public void afterTextChanged(final Editable editable) {

    }

    @Override
    public void beforeTextChanged(final CharSequence sequence, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence sequence, final int start, final int before, final int count) {
        // Jump to the next field once a digit has been entered
        if (text != null && sequence.length() == 1) {
            // The check is on the length of the whole field, not on the typed count. Deleting from
            // two characters down to one also moves focus, and a null target skips the move.
            text.requestFocus();
        }

        // hasInput is checked on every change, including deletions, so the button's enabled state
        // follows the current input.
        if (FragBiletAl.hasInput(ticketFragment)) {
            ticketFragment.btnPickSpecial.setEnabled(true);
        } else {
            ticketFragment.btnPickSpecial.setEnabled(false);
        }
    }
}
