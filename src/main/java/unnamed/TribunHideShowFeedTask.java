/*
 * Hides or shows one feed item by id, sets showErrorDialogs, and forwards the typed response to
 * onHideShowFeedResponse.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunHideShowFeedActionRequest;
import com.renbefen.aesop.Aesop$TribunHideShowFeedActionResponse;

public class TribunHideShowFeedTask extends TribunActionTask {
    public TribunHideShowFeedTask(Context context, String feedId, boolean isHide) {
        super(context, Aesop$TribunHideShowFeedActionResponse.class);
        // The casts below need request to already hold the object initRequest creates by the time
        // super returns.
        showErrorDialogs = true;
        ((Aesop$TribunHideShowFeedActionRequest) request).feedId = feedId;
        ((Aesop$TribunHideShowFeedActionRequest) request).isHide = isHide;
    }

    @Override
    public final void initRequest() {
        request = new Aesop$TribunHideShowFeedActionRequest();
    }

    @Override
    protected final String getJsonFileName() {
        return "TribunHideShowFeed.json";
    }

    @Override
    public void onResponse(Aesop$BaseActionResponse response) {
        onHideShowFeedResponse((Aesop$TribunHideShowFeedActionResponse) response);
    }

    /**
     * Empty by default, so the result is ignored unless a subclass overrides it.
     */
    public void onHideShowFeedResponse(Aesop$TribunHideShowFeedActionResponse response) {
    }
}
