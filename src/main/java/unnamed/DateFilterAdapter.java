/*
 * List adapter for the date filter drawer. It reads the fragment's date groups and its list of
 * unselected dates through static accessors, and binds each row as a text view showing the date.
 * The click listener maps list positions back to this adapter with getDate, so both must index the
 * same date list in the same order.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.aesop.Aesop$ScoresDateGroup;
import com.renbefen.bilyoner.fragments.canliSonuclar.FragNavDrawerLiveScoreFilterDate;
import com.renbefen.bilyoner.views.PZTTextView;

public final class DateFilterAdapter extends BaseAdapter {
    final FragNavDrawerLiveScoreFilterDate fragment;

    private DateFilterAdapter(FragNavDrawerLiveScoreFilterDate fragNavDrawerLiveScoreFilterDate) {
        this.fragment = fragNavDrawerLiveScoreFilterDate;
    }

    /**
     * The byte parameter is ignored; this constructor only delegates to the private one.
     */
    public DateFilterAdapter(FragNavDrawerLiveScoreFilterDate fragNavDrawerLiveScoreFilterDate, byte b) {
        this(fragNavDrawerLiveScoreFilterDate);
    }

    public final Object getItem(int position) {
        return getDate(position);
    }

    /**
     * A null date list counts as empty, so the list shows no rows until dates arrive.
     */
    public final int getCount() {
        return FragNavDrawerLiveScoreFilterDate.getDates(this.fragment) == null ? 0
                : FragNavDrawerLiveScoreFilterDate.getDates(this.fragment).size();
    }

    public final String getDate(int position) {
        // Every element of the dates list must be a Aesop$ScoresDateGroup, or this cast throws.
        return ((Aesop$ScoresDateGroup) FragNavDrawerLiveScoreFilterDate.getDates(this.fragment).get(position)).date;
    }

    public final long getItemId(int position) {
        return (long) position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = FragNavDrawerLiveScoreFilterDate.getInflater(this.fragment).inflate(
                    2130903278, parent, false);
        }
        // Each bound row is also stored as the fragment's header view, so after binding, that
        // field points to the most recently bound row.
        FragNavDrawerLiveScoreFilterDate.setHeaderView(this.fragment, (PZTTextView) convertView);
        String date = getDate(position);
        FragNavDrawerLiveScoreFilterDate.getHeaderView(this.fragment).setText(date);
        // A date gets the right-side drawable unless it is in the unselected list; a null list
        // marks every date as selected.
        if (FragNavDrawerLiveScoreFilterDate.getCurrentUnselected(this.fragment) == null
                || !FragNavDrawerLiveScoreFilterDate.getCurrentUnselected(this.fragment).contains(date)) {
            FragNavDrawerLiveScoreFilterDate.getHeaderView(this.fragment).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    2130837749, 0);
        } else {
            FragNavDrawerLiveScoreFilterDate.getHeaderView(this.fragment).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        return convertView;
    }
}
