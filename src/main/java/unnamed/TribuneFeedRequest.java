/*
 * Fetches one feed by id from the main tribune screen. It either opens ActTribuneCouponDetail for
 * that feed or, when the feed is hidden or cancelled, shows a toast and moves the main pager to
 * page 3.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunFeed;
import com.renbefen.aesop.Aesop$TribunFeedActionResponse;
import com.renbefen.bilyoner.activities.tribune.ActTribuneCouponDetail;
import com.renbefen.bilyoner.activities.tribune.ActTribuneMain;

public final class TribuneFeedRequest extends FeedDetailTask {
    final ActTribuneMain main;

    public TribuneFeedRequest(ActTribuneMain activity, Context context, String feedId) {
        super(context, feedId);
        this.main = activity;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseResponse) {
        onFeedDetailResponse((Aesop$TribunFeedActionResponse) baseResponse);
    }

    @Override
    public final void onFeedDetailResponse(Aesop$TribunFeedActionResponse tribunFeedActionResponse) {
        super.onFeedDetailResponse(tribunFeedActionResponse);
        // The response must carry at least one feed; only the first one is used.
        Aesop$TribunFeed feed = tribunFeedActionResponse.feeds.get(0);
        if (feed.hidden || feed.cancelled) {
            Context context = this.main;
            // Hidden wins when both flags are set, so a feed that is hidden and cancelled gets the
            // hidden message.
            Toast.makeText(context, feed.hidden ? context.getString(2131231370) : context.getString(2131231369), Toast.LENGTH_SHORT).show();
            this.main.viewPager.setCurrentItem(3);
            return;
        }
        // The intent is built from the same first feed that passed the hidden and cancelled
        // checks.
        this.main.startActivity(ActTribuneCouponDetail.createIntent(this.main, tribunFeedActionResponse.feeds.get(0)));
    }
}
