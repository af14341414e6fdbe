/*
 * On the live stream screen, when the system UI visibility flags become 0 while the device is in
 * landscape, posts a new LiveStreamRunner to the activity's handler to run three seconds later.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;

public final class LiveStreamUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    final ActLiveStream activity;

    public LiveStreamUiVisibilityListener(ActLiveStream stream) {
        this.activity = stream;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        if (visibility == 0 && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            activity.handler.postDelayed(new LiveStreamRunner(this), 3000L);
    }
}
