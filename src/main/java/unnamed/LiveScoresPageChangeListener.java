/*
 * Responds to tab changes in the live scores pager. When the activity's branchPagers map holds a
 * fragment for the new position, it logs the tab title to analytics and tells that fragment to
 * sync its selected tab. It also enables pull-to-refresh only while the pager's scroll state is
 * idle.
 */
package unnamed;

import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScores;
import com.renbefen.bilyoner.fragments.canliSonuclar.FragmentLiveScoresBranchPager;
import com.renbefen.bilyoner.R;
import android.support.v4.view.ViewPager;
import android.support.v4.app.FragmentPagerAdapter;

public final class LiveScoresPageChangeListener implements ViewPager.OnPageChangeListener {

    final ActLiveScores activity;
    final FragmentPagerAdapter pagerAdapter;

    public LiveScoresPageChangeListener(ActLiveScores scores, FragmentPagerAdapter adapter) {
        this.activity = scores;
        this.pagerAdapter = adapter;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The entry is absent when no fragment is registered for this position. In that case,
        // neither the analytics event nor the sync happens.
        FragmentLiveScoresBranchPager pager = (FragmentLiveScoresBranchPager) ActLiveScores.getBranchPagers(activity).get(position);
        if (pager != null) {
            AnalyticsTracker.trackEvent(ActLiveScores.getLiveContext(activity), activity.getString(R.string.actLiveScores_tabTitle_Canlisonuclar), "Ekran", pagerAdapter.getPageTitle(position).toString());
            pager.syncSelectedTab();
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Pull-to-refresh is only allowed while the pager is idle
        boolean enabled = false;
        if (state == 0) {
            enabled = true;
        }
        // Set on every state change, so a drag or settle disables refresh and the return to idle
        // re-enables it.
        activity.pullToRefreshLayout.setEnabled(enabled);
    }
}
