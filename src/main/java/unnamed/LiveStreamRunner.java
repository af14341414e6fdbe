/*
 * Runnable that asks the activity of its LiveStreamUiVisibilityListener to run its UI visibility
 * update.
 */
package unnamed;

import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;

final class LiveStreamRunner implements Runnable {
    final LiveStreamUiVisibilityListener host;

    LiveStreamRunner(LiveStreamUiVisibilityListener listener) {
        host = listener;
    }

    @Override
    public final void run() {
        ActLiveStream.runUiVisibilityUpdate(host.activity);
    }
}
