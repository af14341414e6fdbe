/*
 * Polls the feed relative to a starting timestamp. The constructor stores the timestamp as a
 * decimal string and fixes the type to "all". onResponse casts the reply and passes it to the
 * empty onPollResponse hook.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunPollFeedActionRequest;
import com.renbefen.aesop.Aesop$TribunPollFeedActionResponse;

public class PollFeedTask extends TribunActionTask {

	@Override
	public final void initRequest() {
		this.request = new Aesop$TribunPollFeedActionRequest();
	}

	@Override
	public void onResponse(final Aesop$BaseActionResponse response) {
		final Aesop$TribunPollFeedActionResponse activityResponse = (Aesop$TribunPollFeedActionResponse)response;
		this.onPollResponse(activityResponse);
	}
	
	public void onPollResponse(final Aesop$TribunPollFeedActionResponse response) {}
	
	public PollFeedTask(final Context context, final long initialFeedTimestamp) {
		// A timestamp of 12345 is sent as "12345"; the type is always "all", and this class offers
		// no way to set another.
		super(context, Aesop$TribunPollFeedActionResponse.class);
		((Aesop$TribunPollFeedActionRequest)this.request).initialFeedTimestamp = String.valueOf(initialFeedTimestamp);
		((Aesop$TribunPollFeedActionRequest)this.request).type = "all";
	}
	
	@Override
	protected final String getJsonFileName() {
		return "TribunPollFeed.json";
	}
}
