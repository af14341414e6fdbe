/*
 * Sends the title of each newly selected long-term tab to AnalyticsTracker, and ignores scroll
 * callbacks.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.bulten.FragLongTerm;
import android.support.v4.view.ViewPager;

public final class LongTermPageChangeListener implements ViewPager.OnPageChangeListener {
    final FragLongTerm longTerm;

    public LongTermPageChangeListener(FragLongTerm fragLongTerm) {
        this.longTerm = fragLongTerm;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The position indexes getTabNames, the same list LongTermPagerAdapter takes its titles
        // and count from, so the two line up.
        AnalyticsTracker.trackEvent(this.longTerm.getHostActivity(), "Diger Oyunlar", "Ekran", this.longTerm.getTabNames().get(position));
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
