/*
 * When run, tells the Tuyoverdi view's current callback that the page asked to exit.
 */
package unnamed;

import com.renbefen.bilyoner.views.tuyoverdi.TuyoverdiView;

final class ExitRunnable implements Runnable {
    final TuyoverdiJsBridge owner;

    ExitRunnable(TuyoverdiJsBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TuyoverdiView.getCallback(this.owner.view).onExit();
    }
}
