/*
 * List adapter for the league filter drawer. Rows are the fragment's current league groups, each
 * shown by name, while selection is tracked by league code in the fragment's unselected list. The
 * click listener maps positions back through getLeagueGroup, so both rely on the same league list
 * and order.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.aesop.Aesop$ScoresLeagueGroup;
import com.renbefen.bilyoner.fragments.canliSonuclar.FragNavDrawerLiveScoreFilter;
import com.renbefen.bilyoner.views.PZTTextView;

public final class LeagueFilterAdapter extends BaseAdapter {
    final FragNavDrawerLiveScoreFilter fragment;

    private LeagueFilterAdapter(FragNavDrawerLiveScoreFilter fragNavDrawerLiveScoreFilter) {
        this.fragment = fragNavDrawerLiveScoreFilter;
    }

    /**
     * The byte argument is ignored; the call only delegates to the private constructor.
     */
    public LeagueFilterAdapter(FragNavDrawerLiveScoreFilter fragNavDrawerLiveScoreFilter, byte b) {
        this(fragNavDrawerLiveScoreFilter);
    }

    public final Object getItem(int position) {
        return getLeagueGroup(position);
    }

    /**
     * With no league list yet, the adapter reports zero rows.
     */
    public final int getCount() {
        return FragNavDrawerLiveScoreFilter.getCurrentLeagues(this.fragment) == null ? 0
                : FragNavDrawerLiveScoreFilter.getCurrentLeagues(this.fragment).size();
    }

    public final Aesop$ScoresLeagueGroup getLeagueGroup(int position) {
        return (Aesop$ScoresLeagueGroup) FragNavDrawerLiveScoreFilter.getCurrentLeagues(this.fragment).get(position);
    }

    public final long getItemId(int position) {
        return (long) position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = FragNavDrawerLiveScoreFilter.getInflater(this.fragment).inflate(
                    2130903278, parent, false);
        }
        // Every bound row is written into the fragment's emptyView field, so that field refers to
        // the last row bound.
        this.fragment.emptyView = (PZTTextView) convertView;
        Aesop$ScoresLeagueGroup leagueGroup = getLeagueGroup(position);
        this.fragment.emptyView.setText(leagueGroup.name);
        // A league gets the right-side drawable when its code is absent from the unselected list.
        // When that list is null, every league gets it.
        if (FragNavDrawerLiveScoreFilter.getCurrentUnselected(this.fragment) == null
                || !FragNavDrawerLiveScoreFilter.getCurrentUnselected(this.fragment).contains(leagueGroup.code)) {
            this.fragment.emptyView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2130837749, 0);
        } else {
            this.fragment.emptyView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        return convertView;
    }
}
