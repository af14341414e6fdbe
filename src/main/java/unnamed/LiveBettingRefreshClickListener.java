/*
 * Routes a debounced click on a bound view of the live betting screen to the activity's
 * buttonClicked handler, which receives the view and so can tell buttons apart.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.activities.canliBahis.ActLiveBetting;
import com.renbefen.bilyoner.activities.canliBahis.ActLiveBetting_ViewBinding;

public final class LiveBettingRefreshClickListener extends DebouncingOnClickListener {

    final ActLiveBetting_ViewBinding binding;
    final ActLiveBetting activity;

    public LiveBettingRefreshClickListener(ActLiveBetting_ViewBinding binding, ActLiveBetting betting) {
        this.binding = binding;
        this.activity = betting;
    }

    @Override
    public final void doClick(View view) {
        activity.buttonClicked(view);
    }
}
