/*
 * Fills the Spor Toto play screen from the events response. It stores the unit price, week title,
 * closing date, match list, a fresh four-column selection grid and a new list adapter, and wires
 * the gallery listener. It then shows the content and hides the progress bar. Confirming the
 * task's dialog closes the host activity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetSporTotoEventsActionResponse;
import com.renbefen.aesop.Aesop$SporTotoMatch;
import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay;
import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay$ListAdapterSporToto;

import java.util.ArrayList;

public final class SporTotoPlayLoadTask extends GetSporTotoEventsTask {
	final FragSporTotoPlay play;

	public SporTotoPlayLoadTask(FragSporTotoPlay play, Context context) {
		super(context);

		this.play = play;
	}

	@Override
	public final void onResponse(Aesop$BaseActionResponse response) {
		Aesop$GetSporTotoEventsActionResponse eventsResponse = (Aesop$GetSporTotoEventsActionResponse) response;

		this.play.mainLayout.setVisibility(View.VISIBLE);

		FragSporTotoPlay.setUnitPrice(this.play, eventsResponse.minPrice);
		this.play.weekName.setText(eventsResponse.current.title);
		this.play.weekDate.setText(eventsResponse.current.closingDate);
		ArrayList<Aesop$SporTotoMatch> matches = eventsResponse.current.matches;

		// A null match list becomes empty, so the grid is int[4][0] and every loop over the
		// matches runs zero times.
		if (matches == null) {
			matches = new ArrayList<>();
		}

		FragSporTotoPlay.setMatches(this.play, matches);
		this.play.misliGallery.setOnItemSelectedListener(new SporTotoGallerySelectListener(this, this.play.misliGallery));
		// Must follow setMatches, because the match count sets the row length; each response
		// discards any earlier selections.
		FragSporTotoPlay.setSelections(this.play, new int[4][FragSporTotoPlay.getMatches(this.play).size()]);
		FragSporTotoPlay.setListAdapter(this.play, new FragSporTotoPlay$ListAdapterSporToto(this.play));
		this.play.listView.setAdapter(FragSporTotoPlay.getListAdapter(this.play));

		this.play.mainLayout.setVisibility(View.VISIBLE);
		this.play.progressBar.setVisibility(View.GONE);
	}

	@Override
	protected final void onDialogConfirmed(boolean isClear) {
		// isClear is not read, so every confirmation finishes the activity.
		FragSporTotoPlay.getHostActivity(play).finish();
	}

}
