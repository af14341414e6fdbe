/*
 * Stores the followed match ids from a followed live scores reply on the activity. It then either
 * redraws the given list adapter or, when no adapter was passed, tells the activity the ids have
 * loaded. Errors are ignored, so the ids set by the last successful reply stay in place.
 */
package unnamed;

import android.content.Context;
import android.widget.BaseAdapter;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetFollowedLiveScoresActionResponse;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;

public final class FollowedScoresCallback extends GetFollowedLiveScoresAction {
    final ActLiveStream activity;
    final BaseAdapter adapter;

    public FollowedScoresCallback(ActLiveStream stream, Context context, BaseAdapter adapter) {
        super(context);
        activity = stream;
        this.adapter = adapter;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        Aesop$GetFollowedLiveScoresActionResponse response1 = (Aesop$GetFollowedLiveScoresActionResponse) response;
        // The ids are stored before the redraw or the load callback, so both see the new list.
        ActLiveStream.setFollowedPuIds(activity, response1.puIds);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            ActLiveStream.onFollowedScoresLoaded(activity);
        }
    }

    @Override
    public final void onError(int i, String message) {}
}
