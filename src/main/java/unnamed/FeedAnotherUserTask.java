/*
 * Loads the feed of one given user. The numeric id is turned into a string for the request, and
 * replies go through FeedBaseTask to its listener.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$TribunFeedActionResponse;
import com.renbefen.aesop.Aesop$TribunFeedAnotherUserActionRequest;

public final class FeedAnotherUserTask extends FeedBaseTask<Aesop$TribunFeedAnotherUserActionRequest, Aesop$TribunFeedActionResponse> {
    public FeedAnotherUserTask(final Context context, final long userId) {
        // The listener starts as null, so it must be set on the public field before a reply or
        // error arrives.
        super(context, Aesop$TribunFeedActionResponse.class, null);
        ((Aesop$TribunFeedAnotherUserActionRequest)this.request).userId = String.valueOf(userId);
    }
 
    @Override
    public final void initRequest() {
        this.request = new Aesop$TribunFeedAnotherUserActionRequest();
    }
 
    @Override
    protected final String getJsonFileName() {
        return "TribunFeedAnotherUser.json";
    }
}
