/*
 * Fills one Spor Toto column with random picks: logs the choice, gives each match one of the three
 * outcome bits with equal chance, then redraws the list.
 */
package unnamed;

import android.content.Context;

import com.renbefen.bilyoner.dialog.DialogSporTotoColumnSelect;
import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay;

import java.util.Random;

public final class SporTotoRandomColumnDialog extends DialogSporTotoColumnSelect {
	final FragSporTotoPlay play;

	public SporTotoRandomColumnDialog(FragSporTotoPlay play, Context context, String message) {
		super(context, message);

		this.play = play;
	}

	@Override
	public final void onColumnSelected(int column) {
		AnalyticsTracker.trackEvent(FragSporTotoPlay.getHostActivity(play), "Spor Toto", "Sans", "Kolon " + Integer.toString(column));
		Random random = new Random();
		for (int i = 0; i < FragSporTotoPlay.getMatches(play).size(); ++i) {
			// nextInt(3) yields 0, 1 or 2; 1 maps to bit 4, 0 to bit 2 and 2 to bit 1, so every
			// cell is overwritten with exactly one bit.
			int side = random.nextInt(3);
			if (side == 1)
				FragSporTotoPlay.getSelections(play)[column][i] = 4;
			else if (side == 0)
				FragSporTotoPlay.getSelections(play)[column][i] = 2;
			if (side == 2)
				FragSporTotoPlay.getSelections(play)[column][i] = 1;
		}

		FragSporTotoPlay.getListAdapter(play).notifyDataSetChanged();
	}
}
