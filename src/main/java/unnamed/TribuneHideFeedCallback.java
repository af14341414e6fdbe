/*
 * Sends a TribunHideShowFeedTask for one feed id with the flag false, holding the activity, the
 * feed object and its list position. When the response arrives, the base handling runs first. Then
 * it shows a short toast from a string resource, sets the feed's status to "active", and asks the
 * activity's tribuneCoupon to redraw that feed at its position.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunFeed;
import com.renbefen.aesop.Aesop$TribunHideShowFeedActionResponse;
import com.renbefen.bilyoner.activities.tribune.BaseTribuneProfileActivity;

public final class TribuneHideFeedCallback extends TribunHideShowFeedTask {
    final BaseTribuneProfileActivity activity;
    final Aesop$TribunFeed feed;
    final int position;

    public TribuneHideFeedCallback(BaseTribuneProfileActivity baseTribuneProfileActivity, Context context, String feedId, Aesop$TribunFeed feed, int position) {
        super(context, feedId, false);
        this.activity = baseTribuneProfileActivity;
        this.feed = feed;
        this.position = position;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        // Every response is cast to the hide/show response type, so another type would throw
        // ClassCastException.
        onHideShowFeedResponse((Aesop$TribunHideShowFeedActionResponse) response);
    }

    @Override
    public final void onHideShowFeedResponse(Aesop$TribunHideShowFeedActionResponse response) {
        super.onHideShowFeedResponse(response);
        Toast.makeText(this.activity, this.activity.getString(2131231372), Toast.LENGTH_SHORT).show();
        // The status is changed on the local feed object before updateFeed, so the redrawn row
        // shows "active" without reading the status back from the response.
        this.feed.status = "active";
        this.activity.tribuneCoupon.updateFeed(this.feed, this.position, false);
    }
}
