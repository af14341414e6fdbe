/*
 * Passes the stream event lists from a live stream events reply to the activity with the flag
 * true. On error it first runs the base error handling, then passes a null list with the flag
 * false.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetLiveStreamEventsActionResponse;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;

public final class LiveStreamEventsCallback extends GetLiveStreamEventsAction {
    final ActLiveStream activity;

    public LiveStreamEventsCallback(ActLiveStream stream, Context context) {
        super(context);
        activity = stream;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        Aesop$GetLiveStreamEventsActionResponse response1 = (Aesop$GetLiveStreamEventsActionResponse) response;

        ActLiveStream.onStreamEventsLoaded(activity, response1.streamEventList, true);
    }

    @Override
    public final void onError(int index, String message) {
        super.onError(index, message);

        // The flag is false here even though success passes true.
        ActLiveStream.onStreamEventsLoaded(activity, null, false);
    }
}
