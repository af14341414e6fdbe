package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by BaseTribuneActivity for ACTION_SCREEN_OFF: ends the tribune session, which the
 * activity starts again in onStart.
 */
final class ScreenOffReceiver extends BroadcastReceiver {
    final BaseTribuneActivity activity;

    ScreenOffReceiver(BaseTribuneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        TribuneSession.stopSession();
    }
}
