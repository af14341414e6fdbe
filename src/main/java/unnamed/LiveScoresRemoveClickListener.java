/*
 * On tap, hands the match captured when this listener was made to the live-scores adapter's follow
 * manager to be unfollowed; the current follow state isn't checked here.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.adapters.LiveScoresExpandableListAdapter;

public final class LiveScoresRemoveClickListener implements View.OnClickListener {
    final LiveScoresExpandableListAdapter adapter;
    final LiveScoreItem match;

    public LiveScoresRemoveClickListener(LiveScoresExpandableListAdapter adapter, LiveScoreItem match) {
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public final void onClick(View v) {
        LiveScoresExpandableListAdapter.getFollowManager(this.adapter).unfollow(this.match);
    }
}
