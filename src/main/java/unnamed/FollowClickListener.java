/*
 * Toggles whether a live-score match is followed when its follow control is tapped. Each tap logs
 * an analytics event and starts an unfollow or follow request. That request's callbacks drive the
 * progress views of the holder kept here and set the followed flag on the match.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.adapters.LiveScoresExpandableListAdapter;
import com.renbefen.bilyoner.adapters.LiveScoresExpandableListAdapter$ChildViewHolder;

public final class FollowClickListener implements View.OnClickListener {
    final LiveScoresExpandableListAdapter adapter;
    final LiveScoreItem match;
    final LiveScoresExpandableListAdapter$ChildViewHolder holder;

    public FollowClickListener(LiveScoresExpandableListAdapter adapter, LiveScoreItem match, LiveScoresExpandableListAdapter$ChildViewHolder holder) {
        this.adapter = adapter;
        this.match = match;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The follow manager is asked by puId on every tap, so the action chosen matches the
        // manager's current state rather than the flag stored on the match.
        if (LiveScoresExpandableListAdapter.getFollowManager(this.adapter).isFollowed(this.match.puId)) {
            AnalyticsTracker.trackEvent(LiveScoresExpandableListAdapter.getContext(this.adapter), "Canli Sonuclar", "Mac Takibi", "Cikar");
            new UnfollowCallback(this, LiveScoresExpandableListAdapter.getContext(this.adapter), this.match.puId).execute();
        } else {
            AnalyticsTracker.trackEvent(LiveScoresExpandableListAdapter.getContext(this.adapter), "Canli Sonuclar", "Mac Takibi", "Ekle");
            new FollowCallback(this, LiveScoresExpandableListAdapter.getContext(this.adapter), this.match.puId).execute();
        }
    }
}
