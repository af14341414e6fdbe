/*
 * Loads the pinned feed with the admin flag set on the request. Unlike FeedTask subclasses, it
 * takes its listener in the constructor.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$TribunFeedActionResponse;
import com.renbefen.aesop.Aesop$TribunFeedPinnedActionRequest;

public final class FeedPinnedTask extends FeedBaseTask<Aesop$TribunFeedPinnedActionRequest, Aesop$TribunFeedActionResponse> {
	public FeedPinnedTask(final Context context, final FeedListener listener) {
		// isAdmin is set to true for every instance; no constructor argument changes it.
		super(context, Aesop$TribunFeedActionResponse.class, listener);
		((Aesop$TribunFeedPinnedActionRequest)this.request).isAdmin = true;
	}
 
    @Override
    public final void initRequest() {
        this.request = new Aesop$TribunFeedPinnedActionRequest();
    }
    
    @Override
    protected final String getJsonFileName() {
        return "TribunFeedPinned.json";
    }
}
