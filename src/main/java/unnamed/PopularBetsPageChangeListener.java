/*
 * Sends the title of each newly selected popular-bets tab to AnalyticsTracker, and ignores scroll
 * callbacks.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.bulten.FragPopularBahis;
import android.support.v4.view.ViewPager;

public final class PopularBetsPageChangeListener implements ViewPager.OnPageChangeListener {
    final FragPopularBahis popularBahis;

    public PopularBetsPageChangeListener(FragPopularBahis fragPopularBahis) {
        this.popularBahis = fragPopularBahis;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The tab's title from tabTitles is sent rather than its index, under the labels "Popular
        // Oyunlar" and "Ekran".
        AnalyticsTracker.trackEvent(FragPopularBahis.getHostActivity(this.popularBahis), "Popular Oyunlar", "Ekran", this.popularBahis.tabTitles[position]);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
