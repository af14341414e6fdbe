/*
 * Differs from the other FeedTask subclasses only by the JSON file name returned here.
 */
package unnamed;

import android.content.Context;

public final class FeedPopularTask extends FeedTask {
	public FeedPopularTask(final Context context) {
		super(context);
	}
 
    @Override
    protected final String getJsonFileName() {
        return "TribunFeedPopular.json";
    }
}
