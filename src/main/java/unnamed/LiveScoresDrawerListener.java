/*
 * Keeps pull-to-refresh on the live scores screen disabled while the drawer is sliding or open,
 * and logs an analytics event with the screen's tab title when the drawer opens.
 */
package unnamed;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScores;
import com.renbefen.bilyoner.R;

public final class LiveScoresDrawerListener extends DrawerLayout.SimpleDrawerListener {

    final ActLiveScores activity;

    public LiveScoresDrawerListener(ActLiveScores scores) {
        this.activity = scores;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // Enabled only at offset 0.0, the fully closed position; any partial slide disables it.
        activity.pullToRefreshLayout.setEnabled(slideOffset == 0.0F);
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        AnalyticsTracker.trackEvent(ActLiveScores.getContextOf(activity), activity.getString(R.string.actLiveScores_tabTitle_Canlisonuclar), "Filtre", null);
        activity.pullToRefreshLayout.setEnabled(false);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        // Closing the drawer is the only place here that turns pull-to-refresh back on outside a
        // zero slide offset.
        activity.pullToRefreshLayout.setEnabled(true);
    }
}
