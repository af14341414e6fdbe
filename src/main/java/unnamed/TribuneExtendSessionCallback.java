/*
 * Extend-session task whose response handler reposts the shared TribuneSession runnable, which
 * keeps the periodic extension loop going.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$TribunExtendSessionActionResponse;

final class TribuneExtendSessionCallback extends TribunExtendSessionTask {
    final TribuneSessionRunnable parent;

    TribuneExtendSessionCallback(TribuneSessionRunnable parent, Context context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public final void onExtendSessionResponse(Aesop$TribunExtendSessionActionResponse response) {
        super.onExtendSessionResponse(response);
        // stopSession sets the handler to null, and that ends the loop here; otherwise the next
        // extension runs 270000 ms (4.5 minutes) later.
        if (TribuneSession.sessionHandler != null) {
            TribuneSession.sessionHandler.postDelayed(TribuneSession.sessionRunnable, 270000L);
        }
    }
}
