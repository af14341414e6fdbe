/*
 * Fetches live events through RequestManager and copies the response into LiveEventsCache's static
 * fields. showProgressDialog marks the cache loading and not loaded; the response handler fills
 * playable, timeLeft, the first event and the start date, stamps the load time, notifies listeners
 * and then clears loading. An error only clears loading.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetIddaaEventsLiveActionResponse;

final class LiveEventsFetchTask extends GetIddaaEventsLiveAction {
    LiveEventsFetchTask(Context context) {
        super(context);
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        Aesop$GetIddaaEventsLiveActionResponse liveResponse =
                (Aesop$GetIddaaEventsLiveActionResponse) response;
        onLiveEventsLoaded(liveResponse);
    }

    @Override
    public final void onError(int errorCode, String message) {
        // No error is shown; the flag is cleared so that refreshIfStale can fetch again.
        LiveEventsCache.loading = false;
    }

    @Override
    public final void onLiveEventsLoaded(Aesop$GetIddaaEventsLiveActionResponse response) {
        LiveEventsCache.playable = response.isPlayable;
        LiveEventsCache.timeLeft = response.timeLeft;
        // A null or empty event list clears firstEvent, so hasEvent turns false.
        if (response.events == null || response.events.isEmpty()) {
            LiveEventsCache.firstEvent = null;
        } else {
            LiveEventsCache.firstEvent = response.events.get(0);
        }
        LiveEventsCache.startDate = response.startDateLong;
        StringBuilder sb = new StringBuilder("postProcess completed=");
        sb.append(System.currentTimeMillis());
        // loaded and lastLoadTime are set before notifying, so listeners and addListener's
        // freshness check see the new load.
        LiveEventsCache.loaded = true;
        LiveEventsCache.lastLoadTime = System.currentTimeMillis();
        LiveEventsCache.notifyListeners();
        // loading is cleared only after listeners run, so a refreshIfStale call made from a
        // listener starts no second fetch.
        LiveEventsCache.loading = false;
    }

    @Override
    public final void start() {
        RequestManager.enqueue(this);
    }

    @Override
    public final void showProgressDialog() {
        LiveEventsCache.loading = true;
        LiveEventsCache.loaded = false;
    }
}
