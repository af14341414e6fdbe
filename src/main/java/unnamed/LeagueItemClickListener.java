/*
 * Toggles the selection of a tapped league-drawer row, choosing the set by the list's adapter
 * type. Rows of a LeagueGroupAdapter toggle group codes in getSelectedLeagues, and any other
 * adapter is treated as the id list and toggles getSelectedIds. The row's right-side drawable is
 * changed at once, then applySelection lets the fragment act on the new sets.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.renbefen.aesop.Aesop$LeagueGroup;
import com.renbefen.bilyoner.fragments.bulten.FragNavDrawerLeague;

public final class LeagueItemClickListener implements AdapterView.OnItemClickListener {
    final FragNavDrawerLeague league;

    public LeagueItemClickListener(FragNavDrawerLeague fragNavDrawerLeague) {
        this.league = fragNavDrawerLeague;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (adapterView.getAdapter() instanceof LeagueGroupAdapter) {
            Aesop$LeagueGroup leagueGroup = FragNavDrawerLeague.getLeagueAdapter(this.league).getLeagueGroup(position);
            // For groups, the drawable marks unselected rows, as in LeagueGroupAdapter.getView:
            // adding a code clears it and removing the code sets it.
            if (!FragNavDrawerLeague.getSelectedLeagues(this.league).contains(leagueGroup.code)) {
                FragNavDrawerLeague.getSelectedLeagues(this.league).add(leagueGroup.code);
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                FragNavDrawerLeague.getSelectedLeagues(this.league).remove(leagueGroup.code);
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2130837749, 0);
            }
        } else {
            int leagueId = FragNavDrawerLeague.getMbsAdapter(this.league).getLeagueId(position);
            if (FragNavDrawerLeague.getSelectedIds(this.league).contains(leagueId)) {
                // Integer.valueOf makes remove take the object overload, since remove(int) would
                // delete by index.
                FragNavDrawerLeague.getSelectedIds(this.league).remove(Integer.valueOf(leagueId));
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                FragNavDrawerLeague.getSelectedIds(this.league).add(Integer.valueOf(leagueId));
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2130837749, 0);
            }
        }
        FragNavDrawerLeague.applySelection(this.league);
    }
}
