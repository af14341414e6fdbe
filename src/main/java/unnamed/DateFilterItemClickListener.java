/*
 * Toggles a date in the fragment's unselected list when a row is tapped, and sets that row's
 * drawable to match. It then asks the fragment to refresh its filter.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.renbefen.bilyoner.fragments.canliSonuclar.FragNavDrawerLiveScoreFilterDate;

public final class DateFilterItemClickListener implements AdapterView.OnItemClickListener {

    final FragNavDrawerLiveScoreFilterDate fragment;

    public DateFilterItemClickListener(FragNavDrawerLiveScoreFilterDate fragNavDrawerLiveScoreFilterDate) {
        this.fragment = fragNavDrawerLiveScoreFilterDate;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header row, date rows start at 1
        if (position != 0) {
            // Subtracting one maps the list position to the adapter index, so tapping position 3
            // toggles adapter date 2.
            String date = FragNavDrawerLiveScoreFilterDate.getAdapter(this.fragment).getDate(position - 1);
            // Unlike the adapter, this assumes the unselected list is non-null. A tapped date
            // already in the list is selected again and gets its drawable back.
            if (FragNavDrawerLiveScoreFilterDate.getCurrentUnselected(this.fragment).contains(date)) {
                FragNavDrawerLiveScoreFilterDate.getCurrentUnselected(this.fragment).remove(date);
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2130837749,
                        0);
            } else {
                FragNavDrawerLiveScoreFilterDate.getCurrentUnselected(this.fragment).add(date);
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // The filter is refreshed only after the list has changed, so it sees the new
            // selection.
            FragNavDrawerLiveScoreFilterDate.refreshFilter(this.fragment);
        }
    }
}
