/*
 * Loads the full feed and differs from the other FeedTask subclasses only in its JSON file name.
 */
package unnamed;

import android.content.Context;

public final class FeedAllTask extends FeedTask {
	public FeedAllTask(final Context context) {
		super(context);
	}
 
    @Override
    protected final String getJsonFileName() {
        return "TribunFeedAll.json";
    }
}
