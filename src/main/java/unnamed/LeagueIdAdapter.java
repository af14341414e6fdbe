/*
 * List adapter over the league drawer's numeric league ids, read from getAllIds at each call. Each
 * row shows the id as text, plus a right-side drawable only when that id is in getSelectedIds.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.bilyoner.fragments.bulten.FragNavDrawerLeague;
import com.renbefen.bilyoner.views.PZTTextView;

public final class LeagueIdAdapter extends BaseAdapter {
    final FragNavDrawerLeague league;

    private LeagueIdAdapter(FragNavDrawerLeague fragNavDrawerLeague) {
        this.league = fragNavDrawerLeague;
    }

    /**
     * The byte parameter is unused and only tells this public constructor apart from the private
     * one.
     */
    public LeagueIdAdapter(FragNavDrawerLeague fragNavDrawerLeague, byte ignored) {
        this(fragNavDrawerLeague);
    }

    @Override
    public final Object getItem(int position) {
        return getLeagueId(position);
    }

    @Override
    public final int getCount() {
        // There is no null check here, so getAllIds must return a list.
        return FragNavDrawerLeague.getAllIds(this.league).size();
    }

    public final Integer getLeagueId(int position) {
        return (Integer) FragNavDrawerLeague.getAllIds(this.league).get(position);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = FragNavDrawerLeague.getInflater(this.league).inflate(2130903278, parent, false);
        }
        PZTTextView pZTTextView = (PZTTextView) convertView;
        // The Integer is unboxed here, so the list must hold no null entries. For example, id 42
        // is shown as the text "42".
        int leagueId = getLeagueId(position);
        if (FragNavDrawerLeague.getSelectedIds(this.league).contains(leagueId)) {
            pZTTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2130837749, 0);
        } else {
            pZTTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        pZTTextView.setText(Integer.toString(leagueId));
        return convertView;
    }
}
