/*
 * Logs an analytics event in the Istatistik category each time a statistics page is selected,
 * using the adapter's title for that position.
 */
package unnamed;

import com.renbefen.bilyoner.activities.bulten.ActStatsComments;
import android.support.v4.view.ViewPager;

public final class StatsPageChangeListener implements ViewPager.OnPageChangeListener {

    final ActStatsComments activity;
    final BaseFragment pagerAdapter;

    public StatsPageChangeListener(ActStatsComments comments, BaseFragment adapter) {
        this.activity = comments;
        this.pagerAdapter = adapter;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        // The title is cast to String; with StatsPagerAdapter, selecting position 1 logs Yorumlar.
        AnalyticsTracker.trackEvent(ActStatsComments.getSession(activity), "Istatistik", (String) pagerAdapter.getPageTitle(position), null);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
