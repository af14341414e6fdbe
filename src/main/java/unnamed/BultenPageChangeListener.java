/*
 * Keeps the fragment's selected tab in step with the pager. On each page change it stores the
 * index, notifies the callback if one is set, and sends the tab's title to AnalyticsTracker.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.bulten.FragBulten;
import android.support.v4.view.ViewPager;

public final class BultenPageChangeListener implements ViewPager.OnPageChangeListener {
    final FragBulten bulten;

    public BultenPageChangeListener(FragBulten fragBulten) {
        this.bulten = fragBulten;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // This is stored first because the tracking call below reads getSelectedTab and must see
        // the new index.
        this.bulten.setSelectedTab(position);
        if (this.bulten.getCallback() != null) {
            this.bulten.getCallback().onPageSelected(position);
        }
        AnalyticsTracker.trackEvent(this.bulten.getHostActivity(), "Bulten", "Ekran", this.bulten.tabTitles[this.bulten.getSelectedTab()]);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
