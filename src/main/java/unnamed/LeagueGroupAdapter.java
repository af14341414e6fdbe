/*
 * List adapter over the league drawer's filtered league groups, read through static accessors on
 * the fragment at each call, so it always reflects the current lists. Each row shows the group
 * name, plus a right-side drawable only for groups whose code is not in the selected set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.aesop.Aesop$LeagueGroup;
import com.renbefen.bilyoner.fragments.bulten.FragNavDrawerLeague;
import com.renbefen.bilyoner.views.PZTTextView;

public final class LeagueGroupAdapter extends BaseAdapter {
    final FragNavDrawerLeague league;

    public LeagueGroupAdapter(FragNavDrawerLeague fragNavDrawerLeague) {
        this.league = fragNavDrawerLeague;
    }

    @Override
    public final Object getItem(int position) {
        return getLeagueGroup(position);
    }

    @Override
    public final int getCount() {
        // A null filtered list counts as empty, so the list shows no rows instead of failing.
        return FragNavDrawerLeague.getFilteredLeagueGroups(this.league) == null ? 0 : FragNavDrawerLeague.getFilteredLeagueGroups(this.league).size();
    }

    public final Aesop$LeagueGroup getLeagueGroup(int position) {
        return (Aesop$LeagueGroup) FragNavDrawerLeague.getFilteredLeagueGroups(this.league).get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so ids cannot be used to tell rows apart.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, and the inflated layout's root must be a
        // PZTTextView for the cast below.
        if (convertView == null) {
            convertView = FragNavDrawerLeague.getInflater(this.league).inflate(2130903278, parent, false);
        }
        PZTTextView pZTTextView = (PZTTextView) convertView;
        Aesop$LeagueGroup leagueGroup = getLeagueGroup(position);
        // Both branches set the drawables, so a recycled row never keeps its old state.
        if (!FragNavDrawerLeague.getSelectedLeagues(this.league).contains(leagueGroup.code)) {
            pZTTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2130837749, 0);
        } else {
            pZTTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        pZTTextView.setText(leagueGroup.name);
        return convertView;
    }
}
