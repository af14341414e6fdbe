/*
 * Toggles whether a live stream match is followed for push notifications. On click it looks for
 * the event's puId in the activity's followed id list, logs an analytics event, and starts either
 * an unfollow or a follow request. Each request reloads the followed scores when it answers.
 */
package unnamed;

import android.view.View;

import com.renbefen.aesop.Aesop$StreamEvent;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream$ListAdapterLiveStreams;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore;

public final class FollowMatchClickListener implements View.OnClickListener {
    final ActLiveStream$ListAdapterLiveStreams adapter;
    final Aesop$StreamEvent event;
    final ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore holder;

    public FollowMatchClickListener(ActLiveStream$ListAdapterLiveStreams streams, Aesop$StreamEvent event, ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore score) {
        adapter = streams;
        this.event = event;
        holder = score;
    }

    @Override
    public final void onClick(View view) {
        // A null followed list counts as not followed, so the click follows the match. The null
        // check comes first so that contains is never called on null.
        if (ActLiveStream.getFollowedPuIds(adapter.activity) != null && ActLiveStream.getFollowedPuIds(adapter.activity).contains(event.puId)) { // unfollow match
            AnalyticsTracker.trackEvent(ActLiveStream.getUnfollowTrackerContext(adapter.activity), "Canli Yayin", "Mac Takibi", "Cikar");
            (new FollowPushRequest(this, ActLiveStream.getUnfollowRequestContext(adapter.activity), event.puId)).execute();
        } else { // follow match
            AnalyticsTracker.trackEvent(ActLiveStream.getFollowTrackerContext(adapter.activity), "Canli Yayin", "Mac Takibi", "Ekle");
            (new FollowPushRequestLite(this, ActLiveStream.getFollowRequestContext(adapter.activity), event.puId)).execute();
        }
    }
}
