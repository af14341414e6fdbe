/*
 * Enables the query button only while the typed text is exactly as long as the chosen draw's
 * ticket length; e.g. with length 7, six digits leave it disabled and the seventh enables it.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.renbefen.bilyoner.fragments.milliPiyango.FragSorgulaMilliPiyango;

public final class TicketNumberWatcher implements TextWatcher {
	final FragSorgulaMilliPiyango fragment;

	public TicketNumberWatcher(FragSorgulaMilliPiyango fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// This runs on every edit, so deleting a digit disables the button again.
		if (s.length() == FragSorgulaMilliPiyango.getTicketLength(fragment))
			fragment.btnSorgula.setEnabled(true);
		else
			fragment.btnSorgula.setEnabled(false);
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}
}
