/*
 * Polls the tribune feed from a last seen id. Each response's unseen feed count goes to every
 * UnseenFeedListener that the service returns from getPendingItems. Errors are swallowed and the
 * start hook does nothing, so listeners hear only about successful polls.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunPollFeedActionResponse;
import com.renbefen.bilyoner.services.ServiceTribuneFeedPolling;

import java.util.List;

public final class TribuneFeedPollRequest extends PollFeedTask {
    final TribuneFeedBinder binder;

    public TribuneFeedPollRequest(TribuneFeedBinder binder,
                                  Context context, long lastSeenId) {
        super(context, lastSeenId);

        this.binder = binder;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        onPollResponse((Aesop$TribunPollFeedActionResponse) response);
    }

    @Override
    public final void onPollResponse(Aesop$TribunPollFeedActionResponse response) {
        // The list is cast without a check, so an element that is not a listener fails only when
        // the loop reaches it.
        for (UnseenFeedListener listener : (List<UnseenFeedListener>) ServiceTribuneFeedPolling.getPendingItems(binder.service)) {
            listener.onUnseenCountChanged(response.unseenFeedCount);
        }
    }

    @Override
    public final void handleError(int errorCode, String errorMessage) {
    }

    @Override
    public final void onRequestStart() {
        // No-op
    }

}
