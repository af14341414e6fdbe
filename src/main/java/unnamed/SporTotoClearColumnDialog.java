/*
 * Clears one Spor Toto column chosen in the dialog: logs the choice, replaces that row of
 * selections with a zeroed array as long as the match list, and redraws the list.
 */
package unnamed;

import android.content.Context;

import com.renbefen.bilyoner.dialog.DialogSporTotoColumnSelect;
import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay;

public final class SporTotoClearColumnDialog extends DialogSporTotoColumnSelect {
	final FragSporTotoPlay play;

	public SporTotoClearColumnDialog(FragSporTotoPlay play, Context context, String message) {
		super(context, message);

		this.play = play;
	}

	@Override
	public final void onColumnSelected(int column) {
		AnalyticsTracker.trackEvent(FragSporTotoPlay.getOwnerActivity(play), "Spor Toto", "Kolon Silme", "Kolon " + Integer.toString(column));
		// column indexes selections directly, so it must lie within the four rows
		// SporTotoPlayLoadTask allocates.
		FragSporTotoPlay.getSelections(play)[column] = new int[FragSporTotoPlay.getMatches(play).size()];
		FragSporTotoPlay.getListAdapter(play).notifyDataSetChanged();
	}
}
