/*
 * Fetches one feed item by its id. The constructor sets feedId on the request, and onResponse
 * casts the reply to the common feed response and hands it to onFeedDetailResponse, an empty hook
 * for subclasses.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunFeedActionResponse;
import com.renbefen.aesop.Aesop$TribunFeedDetailActionRequest;

public class FeedDetailTask extends TribunActionTask {
	@Override
	public final void initRequest() {
		this.request = new Aesop$TribunFeedDetailActionRequest();
	}
	
	@Override
	protected final String getJsonFileName() {
		return "TribunFeedDetail.json";
	}

	@Override
	public void onResponse(final Aesop$BaseActionResponse response) {
		final Aesop$TribunFeedActionResponse actionResponse = (Aesop$TribunFeedActionResponse)response;
		onFeedDetailResponse(actionResponse);
	}
	
	public void onFeedDetailResponse(final Aesop$TribunFeedActionResponse response) {
	}
	
	public FeedDetailTask(final Context context, final String feedId) {
		// Uses the shared feed response class, so the cast in onResponse must stay in step with
		// this argument.
		super(context, Aesop$TribunFeedActionResponse.class);
		((Aesop$TribunFeedDetailActionRequest)this.request).feedId = feedId;
	}
}
