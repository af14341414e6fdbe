package unnamed;

import com.renbefen.bilyoner.fragments.bulten.FragLongTerm;

public final class LongTermPageChangeListener implements PageChangeListener {
    final FragLongTerm longTerm;

    public LongTermPageChangeListener(FragLongTerm fragLongTerm) {
        this.longTerm = fragLongTerm;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        AnalyticsTracker.trackEvent(FragLongTerm.getHostActivity(this.longTerm), "Diger Oyunlar", "Ekran", (String) FragLongTerm.getTabNames(this.longTerm).get(position));
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
