/*
 * When run, tells the Tuyoverdi view's current callback that the page asked for a suggestion,
 * reading the callback only at that moment.
 */
package unnamed;

import com.renbefen.bilyoner.views.tuyoverdi.TuyoverdiView;

final class SuggestionRequestRunnable implements Runnable {
    final TuyoverdiJsBridge owner;

    SuggestionRequestRunnable(TuyoverdiJsBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TuyoverdiView.getCallback(this.owner.view).onSuggestionRequest();
    }
}
