/*
 * Runs on a java.util.Timer thread and hands the UI work to the main thread by posting an
 * AnimationToggleTask, built with this task, through the fragment's activity.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.milliPiyango.FragBiletAl;

import android.app.Activity;

import java.util.TimerTask;

public final class MilliPiyangoUiTimerTask extends TimerTask {
    final FragBiletAl ticketFragment;

    /**
     * Ctor.
     */
    public MilliPiyangoUiTimerTask(final FragBiletAl biletAl) {
        ticketFragment = biletAl;
    }

    @Override
    public void run() {
        final Activity activity = ticketFragment.getActivity();
        // getActivity returns null once the fragment is detached; that tick is then skipped
        // instead of touching views.
        if (activity != null) {
            activity.runOnUiThread(new AnimationToggleTask(this));
        }
    }
}
