/*
 * On each click, logs an analytics event and starts a QueryTicketTask. The task gets the drawId of
 * the draw at the spinner's selected position and the ticket number exactly as typed, untrimmed.
 */
package unnamed;

import android.view.View;

import com.renbefen.aesop.Aesop$Draw;
import com.renbefen.bilyoner.fragments.milliPiyango.FragSorgulaMilliPiyango;

public final class MilliPiyangoQueryClickListener implements View.OnClickListener {
	final FragSorgulaMilliPiyango fragment;

	public MilliPiyangoQueryClickListener(FragSorgulaMilliPiyango fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// The event is logged before the task is created, so it is recorded whatever the query's
		// outcome.
		AnalyticsTracker.trackEvent(fragment.getContext(), "Milli Piyango", "Sorgula", null);
		(new QueryTicketTask(FragSorgulaMilliPiyango.getHostActivity(fragment), ((Aesop$Draw) FragSorgulaMilliPiyango.getDraws(fragment).get(fragment.drawSpinner.getSelectedItemPosition())).drawId, fragment.ticketNumberEdit.getText().toString())).execute();
	}
}
