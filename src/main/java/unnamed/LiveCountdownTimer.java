/*
 * Shows the live countdown on a CanliBahisLiveLayout as hours, minutes and seconds, and asks for a
 * live-events refresh when it reaches zero.
 */
package unnamed;

import android.os.CountDownTimer;

import com.renbefen.bilyoner.views.launcher.CanliBahisLiveLayout;

public final class LiveCountdownTimer extends CountDownTimer {
    final CanliBahisLiveLayout layout;

    public LiveCountdownTimer(CanliBahisLiveLayout canliBahisLiveLayout, long millisInFuture) {
        // The base timer ticks every 1000 ms, so the text changes once per second.
        super(millisInFuture, 1000);
        this.layout = canliBahisLiveLayout;
    }

    @Override
    public final void onFinish() {
        LiveEventsCache.refreshIfStale(this.layout.getContext(), true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // For example, 3,725,000 ms left shows "01:02:05". Hours wrap every 24, so a day or more
        // loses its whole days.
        this.layout.textViewMinute.setText(String.format("%02d:%02d:%02d", new Object[]{Long.valueOf((millisUntilFinished / 3600000) % 24), Long.valueOf((millisUntilFinished / 60000) % 60), Long.valueOf((millisUntilFinished / 1000) % 60)}));
    }
}
