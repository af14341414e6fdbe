/*
 * Object exposed to the page's JavaScript. WebView calls @JavascriptInterface methods on its own
 * background thread, so each method posts a Runnable to the Handler instead of calling the
 * callback directly. That Runnable then calls the TuyoverdiView callback on the Handler's thread.
 * A call that arrives while the view has no callback is dropped without queuing anything.
 */
package unnamed;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.renbefen.bilyoner.views.tuyoverdi.TuyoverdiView;

public final class TuyoverdiJsBridge {
    /**
     * Package-private so that the posted Runnables can reach the view through their owner.
     */
    final TuyoverdiView view;
    private final Handler handler;

    private TuyoverdiJsBridge(TuyoverdiView view) {
        this.view = view;
        // new Handler() binds to the Looper of the constructing thread, so the bridge must be
        // created on a thread that has one, and the callbacks run there.
        this.handler = new Handler();
    }

    // Accessor constructor; the byte argument is not used.
    public TuyoverdiJsBridge(TuyoverdiView view, byte ignored) {
        this(view);
    }

    @JavascriptInterface
    public final void like(String first, String second) {
        // The page can call this on any thread; without a callback nothing is posted.
        if (TuyoverdiView.getCallback(this.view) != null) {
            this.handler.post(new LikeRunnable(this, first, second));
        }
    }

    @JavascriptInterface
    public final void dislike(String first, String second) {
        if (TuyoverdiView.getCallback(this.view) != null) {
            this.handler.post(new DislikeRunnable(this, first, second));
        }
    }

    @JavascriptInterface
    public final void submitAsyncGetSuggestionReq() {
        if (TuyoverdiView.getCallback(this.view) != null) {
            this.handler.post(new SuggestionRequestRunnable(this));
        }
    }

    @JavascriptInterface
    public final void exit() {
        if (TuyoverdiView.getCallback(this.view) != null) {
            this.handler.post(new ExitRunnable(this));
        }
    }
}
