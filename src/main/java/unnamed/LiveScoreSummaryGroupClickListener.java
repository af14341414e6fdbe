/*
 * Returns true for every group tap on the live score summary's expandable list. That consumes the
 * tap, so ExpandableListView's default expand or collapse on click does not happen.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.renbefen.bilyoner.fragments.canliSonuclar.FragLiveScoreSummary;

public final class LiveScoreSummaryGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final FragLiveScoreSummary summary;

    public LiveScoreSummaryGroupClickListener(FragLiveScoreSummary fragLiveScoreSummary) {
        this.summary = fragLiveScoreSummary;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
