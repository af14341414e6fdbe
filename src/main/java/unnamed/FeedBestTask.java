package unnamed;

import android.content.Context;

/**
 * Shares its request, response and listener handling with FeedTask; only the JSON file name
 * selects this feed.
 */
public final class FeedBestTask extends FeedTask {
	public FeedBestTask(final Context context) {
		super(context);
	}
 
    @Override
    protected final String getJsonFileName() {
        return "TribunFeedBest.json";
    }
}
