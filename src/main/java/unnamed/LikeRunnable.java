/*
 * Delivers a like from the JavaScript bridge later: when run, it passes the two strings unchanged
 * to the view's current callback.
 */
package unnamed;

import com.renbefen.bilyoner.views.tuyoverdi.TuyoverdiView;

final class LikeRunnable implements Runnable {
    final TuyoverdiJsBridge owner;
    final String first;
    final String second;

    LikeRunnable(TuyoverdiJsBridge owner, String first, String second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        TuyoverdiView.getCallback(this.owner.view).onLike(this.first, this.second);
    }
}
