/*
 * Logs an analytics screen event each time a page of the live stream pager is selected, labelled
 * with the name of the event list at that position; the scroll callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;

public final class LiveStreamPageListener implements ViewPager.OnPageChangeListener {
    final ActLiveStream activity;

    public LiveStreamPageListener(ActLiveStream stream) {
        activity = stream;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageSelected(int position) {
        AnalyticsTracker.trackEvent(ActLiveStream.getPageTrackerContext(activity), "Canli Yayin", "Ekran", ActLiveStream.getStreamEventLists(activity).get(position).name);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}
}
