/*
 * Base for feeds that need no extra request fields. Every subclass sends the same feed request
 * type and starts with a null listener, so callers must set listener before a reply arrives.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseTribunActionRequest;
import com.renbefen.aesop.Aesop$TribunFeedActionRequest;
import com.renbefen.aesop.Aesop$TribunFeedActionResponse;

public abstract class FeedTask extends FeedBaseTask<Aesop$BaseTribunActionRequest, Aesop$TribunFeedActionResponse> {
    public FeedTask(final Context context) {
        super(context, Aesop$TribunFeedActionResponse.class, null);
    }
 
    @Override
    public final void initRequest() {
        this.request = new Aesop$TribunFeedActionRequest();
    }
}
