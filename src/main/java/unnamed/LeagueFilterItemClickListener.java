/*
 * Toggles a league's code in the fragment's unselected list when a row is tapped, and updates that
 * row's drawable. It then has the fragment refresh its filter.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.renbefen.aesop.Aesop$ScoresLeagueGroup;
import com.renbefen.bilyoner.fragments.canliSonuclar.FragNavDrawerLiveScoreFilter;

public final class LeagueFilterItemClickListener implements AdapterView.OnItemClickListener {

    final FragNavDrawerLiveScoreFilter fragment;

    public LeagueFilterItemClickListener(FragNavDrawerLiveScoreFilter fragNavDrawerLiveScoreFilter) {
        this.fragment = fragNavDrawerLiveScoreFilter;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header row, league rows start at 1
        if (position != 0) {
            // The adapter index is the position minus one, so tapping position 1 picks the first
            // league.
            Aesop$ScoresLeagueGroup leagueGroup = FragNavDrawerLiveScoreFilter.getAdapter(fragment).getLeagueGroup(position - 1);
            // Codes, not names, decide membership, and the unselected list must be non-null here.
            // A code already in the list is removed, and its row gets the drawable back.
            if (FragNavDrawerLiveScoreFilter.getCurrentUnselected(fragment).contains(leagueGroup.code)) {
                FragNavDrawerLiveScoreFilter.getCurrentUnselected(fragment).remove(leagueGroup.code);
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2130837749,
                        0);
            } else {
                FragNavDrawerLiveScoreFilter.getCurrentUnselected(fragment).add(leagueGroup.code);
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            FragNavDrawerLiveScoreFilter.refreshFilter(fragment);
        }
    }
}
