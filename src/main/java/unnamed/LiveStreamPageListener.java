package unnamed;

import com.renbefen.aesop.Aesop$StreamEventList;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;

public final class LiveStreamPageListener implements pi {
    final ActLiveStream activity;

    public LiveStreamPageListener(ActLiveStream stream) {
        activity = stream;
    }

    @Override
    public final void a(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void a_(int position) {
        // Logs the shown page's list name. Requires loaded lists and an in-range position.
        AnalyticsHelper.trackEvent(ActLiveStream.getPageTrackerContext(activity), "Canli Yayin", "Ekran", ((Aesop$StreamEventList) ActLiveStream.getStreamEventLists(activity).get(position)).name);
    }

    @Override
    public final void b(int position) {}
}
