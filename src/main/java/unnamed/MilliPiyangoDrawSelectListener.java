/*
 * Keeps the ticket number input in step with the chosen draw: each selection sets the fragment's
 * ticket length to that draw's digit count and rebuilds the number input.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.aesop.Aesop$Draw;
import com.renbefen.bilyoner.fragments.milliPiyango.FragSorgulaMilliPiyango;

public final class MilliPiyangoDrawSelectListener implements AdapterView.OnItemSelectedListener {
	final FragSorgulaMilliPiyango fragment;

	public MilliPiyangoDrawSelectListener(FragSorgulaMilliPiyango fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long offset) {
		// The spinner position indexes the fragment's draw list directly, so both must hold the
		// draws in the same order.
		FragSorgulaMilliPiyango.setTicketLength(this.fragment, ((Aesop$Draw) FragSorgulaMilliPiyango.getDraws(this.fragment).get(position)).digit);
		FragSorgulaMilliPiyango.setupTicketNumberInput(this.fragment);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {
	}
}
