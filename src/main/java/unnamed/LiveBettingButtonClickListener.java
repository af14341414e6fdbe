/*
 * Forwards a click on a bound view of the live betting screen to the activity's buttonClicked
 * handler. The debouncing base class drops rapid repeat taps before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.activities.canliBahis.ActLiveBetting;
import com.renbefen.bilyoner.activities.canliBahis.ActLiveBetting_ViewBinding;

public final class LiveBettingButtonClickListener extends DebouncingOnClickListener {

    final ActLiveBetting_ViewBinding binding;
    final ActLiveBetting activity;

    public LiveBettingButtonClickListener(ActLiveBetting_ViewBinding binding, ActLiveBetting betting) {
        this.binding = binding;
        this.activity = betting;
    }

    @Override
    public final void doClick(View view) {
        // The clicked view is passed along, so the single activity handler can tell the buttons
        // apart.
        activity.buttonClicked(view);
    }
}
