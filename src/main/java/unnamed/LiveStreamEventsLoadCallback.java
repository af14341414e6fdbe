/*
 * Loads the live stream event lists like LiveStreamEventsCallback, but passes false on success as
 * well. While the request runs, it hides the activity's pager and tab strip and shows the
 * activity's progress bar.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetLiveStreamEventsActionResponse;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;

public final class LiveStreamEventsLoadCallback extends GetLiveStreamEventsAction {
    final ActLiveStream activity;

    public LiveStreamEventsLoadCallback(ActLiveStream stream, Context context) {
        super(context);
        activity = stream;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        Aesop$GetLiveStreamEventsActionResponse response1 = (Aesop$GetLiveStreamEventsActionResponse) response;

        ActLiveStream.onStreamEventsLoaded(activity, response1.streamEventList, false);
    }

    @Override
    public final void onError(int index, String message) {
        super.onError(index, message);

        // As in LiveStreamEventsCallback: the activity gets a null list, so the progress bar goes.
        ActLiveStream.onStreamEventsLoaded(activity, null, false);
    }

    @Override
    public final void showProgressDialog() {
        // The activity's own views are swapped before the base progress handling runs, so only the
        // progress bar is visible during the load.
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.viewPager.setVisibility(View.GONE);
        activity.tabStrip.setVisibility(View.GONE);
        super.showProgressDialog();
    }
}
