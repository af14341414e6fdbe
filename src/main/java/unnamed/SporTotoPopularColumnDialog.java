/*
 * Fills one Spor Toto column with the most popular outcome for each match: logs the choice, parses
 * each match's three statistics strings as doubles, writes the bit of the largest, then redraws
 * the list.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$SporTotoMatch;
import com.renbefen.bilyoner.dialog.DialogSporTotoColumnSelect;
import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay;

public final class SporTotoPopularColumnDialog extends DialogSporTotoColumnSelect {
	final FragSporTotoPlay play;

	public SporTotoPopularColumnDialog(FragSporTotoPlay play, Context context, String message) {
		super(context, message);
		this.play = play;
	}

	@Override
	public final void onColumnSelected(int column) {
		AnalyticsTracker.trackEvent(FragSporTotoPlay.getParentActivity(play), "Spor Toto", "Populer", "Kolon " + Integer.toString(column));
		for (int i = 0; i < FragSporTotoPlay.getMatches(play).size(); ++i) {
			// A null statistics object or unparsable text throws and is swallowed, leaving that
			// match's cell as it was before the loop moves on.
			try {
				Aesop$SporTotoMatch match = (Aesop$SporTotoMatch) FragSporTotoPlay.getMatches(play).get(i);
				// Ties favour "1", then "X": stat1 40, statX 40, stat2 20 gives 4, while stat1 20,
				// statX 30, stat2 30 gives 2.
				double stat1 = Double.valueOf(match.statistics.stat1);
				double statX = Double.valueOf(match.statistics.statX);
				double stat2 = Double.valueOf(match.statistics.stat2);
				// Pick the outcome with the highest statistic: 4 = "1", 2 = "X", 1 = "2"
				if (stat1 >= statX && stat1 >= stat2)
					FragSporTotoPlay.getSelections(play)[column][i] = 4;
				else if (statX >= stat2)
					FragSporTotoPlay.getSelections(play)[column][i] = 2;
				else
					FragSporTotoPlay.getSelections(play)[column][i] = 1;
			} catch (Exception ignored) {
			}
		}

		FragSporTotoPlay.getListAdapter(play).notifyDataSetChanged();
	}
}
