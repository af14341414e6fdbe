/*
 * Runnable posted by TribuneSession that starts a new extend-session task on each run; the task's
 * response handler posts this runnable again.
 */
package unnamed;

import android.content.Context;

final class TribuneSessionRunnable implements Runnable {
    final Context context;

    TribuneSessionRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        TribuneExtendSessionCallback extendSessionCallback = new TribuneExtendSessionCallback(this, context);
        extendSessionCallback.execute();
    }
}
