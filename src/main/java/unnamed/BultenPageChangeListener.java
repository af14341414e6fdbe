package unnamed;

import com.renbefen.bilyoner.fragments.bulten.FragBulten;

public final class BultenPageChangeListener implements PageChangeListener {
    final FragBulten bulten;

    public BultenPageChangeListener(FragBulten fragBulten) {
        this.bulten = fragBulten;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Updates the selected tab before tracking, so the event label below reads the new tab.
        FragBulten.setSelectedTab(this.bulten, position);
        // The callback is optional. Without it, only the selected tab and the analytics event
        // change.
        if (FragBulten.getCallback(this.bulten) != null) {
            FragBulten.getCallback(this.bulten).onPageSelected(position);
        }
        AnalyticsTracker.trackEvent(FragBulten.getHostActivity(this.bulten), "Bulten", "Ekran", this.bulten.tabTitles[FragBulten.getSelectedTab(this.bulten)]);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
