package unnamed;

import android.content.Context;

/**
 * Same request and handling as every FeedTask; only the JSON file name differs.
 */
public final class FeedMeTask extends FeedTask {
	public FeedMeTask(final Context context) {
		super(context);
	}
 
    @Override
    protected final String getJsonFileName() {
        return "TribunFeedMe.json";
    }
}
