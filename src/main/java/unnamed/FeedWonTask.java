package unnamed;

import android.content.Context;

/**
 * Another FeedTask variant, distinguished from its siblings solely by its JSON file name.
 */
public final class FeedWonTask extends FeedTask {
	public FeedWonTask(final Context context) {
		super(context);
	}
 
    @Override
    protected final String getJsonFileName() {
        return "TribunFeedWon.json";
    }
}
