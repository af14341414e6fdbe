/*
 * Logs an analytics event each time a page of the live score details pager is selected. The label
 * is the pager adapter's title for that position. Scroll callbacks are ignored.
 */
package unnamed;

import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScoreDetails;
import android.support.v4.view.ViewPager;

public final class LiveScoreDetailsPageChangeListener implements ViewPager.OnPageChangeListener {

    final ActLiveScoreDetails activity;

    public LiveScoreDetailsPageChangeListener(ActLiveScoreDetails details) {
        this.activity = details;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        // getPageTitle must return non-null for the selected position, since toString is called on
        // it.
        AnalyticsTracker.trackEvent(ActLiveScoreDetails.getHostContext(activity), "Canli Sonuc Detayi", "Ekran", ActLiveScoreDetails.getPagerAdapter(activity).getPageTitle(position).toString());
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
