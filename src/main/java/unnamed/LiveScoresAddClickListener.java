/*
 * On tap, hands the match captured when this listener was made to the live-scores adapter's follow
 * manager to be followed; the current follow state isn't checked here.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.adapters.LiveScoresExpandableListAdapter;

public final class LiveScoresAddClickListener implements View.OnClickListener {
    final LiveScoresExpandableListAdapter adapter;
    final LiveScoreItem match;

    public LiveScoresAddClickListener(LiveScoresExpandableListAdapter adapter, LiveScoreItem match) {
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public final void onClick(View v) {
        LiveScoresExpandableListAdapter.getFollowManager(this.adapter).follow(this.match);
    }
}
