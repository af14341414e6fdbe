/*
 * Delivers a dislike from the JavaScript bridge later: when run, it passes the two strings
 * unchanged to the view's current callback.
 */
package unnamed;

import com.renbefen.bilyoner.views.tuyoverdi.TuyoverdiView;

final class DislikeRunnable implements Runnable {
    final TuyoverdiJsBridge owner;
    final String first;
    final String second;

    DislikeRunnable(TuyoverdiJsBridge owner, String first, String second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // The callback is read when the runnable runs, not when it is posted; the bridge checked
        // it for null only before posting.
        TuyoverdiView.getCallback(this.owner.view).onDislike(this.first, this.second);
    }
}
