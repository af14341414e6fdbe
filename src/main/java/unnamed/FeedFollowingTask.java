package unnamed;

import android.content.Context;

/**
 * A FeedTask variant whose only distinct part is the JSON file name it reports.
 */
public final class FeedFollowingTask extends FeedTask {
	public FeedFollowingTask(final Context context) {
		super(context);
	}
 
    @Override
    protected final String getJsonFileName() {
        return "TribunFeedFollowing.json";
    }
}
