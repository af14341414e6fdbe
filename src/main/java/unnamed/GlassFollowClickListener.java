/*
 * Toggles the glass follow state of a live stream match. On click it looks for the event's puId in
 * the activity's followed id list and logs a Glass Mac Takibi analytics event. It then starts
 * either the glass unfollow or the glass follow request, each of which reloads the followed scores
 * when it answers.
 */
package unnamed;

import android.view.View;

import com.renbefen.aesop.Aesop$StreamEvent;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream$ListAdapterLiveStreams;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore;

public final class GlassFollowClickListener implements View.OnClickListener {
    final ActLiveStream$ListAdapterLiveStreams adapter;
    final Aesop$StreamEvent event;
    final ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore holder;

    public GlassFollowClickListener(ActLiveStream$ListAdapterLiveStreams streams, Aesop$StreamEvent event, ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore score) {
        adapter = streams;
        this.event = event;
        holder = score;
    }

    @Override
    public final void onClick(View view) {
        // A null followed list counts as not followed, so the click follows the match. The null
        // check comes first so that contains is never called on null.
        if (ActLiveStream.getFollowedPuIds(adapter.activity) != null && ActLiveStream.getFollowedPuIds(adapter.activity).contains(event.puId)) { // unfollow match
            AnalyticsTracker.trackEvent(ActLiveStream.getGlassUnfollowTrackerContext(adapter.activity), "Canli Yayin", "Glass Mac Takibi", "Cikar");
            (new GlassFollowRequest(this, ActLiveStream.getGlassUnfollowRequestContext(adapter.activity), event.puId)).execute();
        } else { // follow match
            AnalyticsTracker.trackEvent(ActLiveStream.getGlassFollowTrackerContext(adapter.activity), "Canli Yayin", "Glass Mac Takibi", "Ekle");
            (new GlassFollowRequestLite(this, ActLiveStream.getGlassFollowRequestContext(adapter.activity), event.puId)).execute();
        }
    }
}
