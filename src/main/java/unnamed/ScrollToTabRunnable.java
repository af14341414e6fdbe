package unnamed;

import android.widget.ListView;
import android.widget.RelativeLayout;

import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;

// Secili tab aciliyor ve listesi secili event'e scroll ediliyor
// (her satirda iki event oldugu icin pozisyon ikiye bolunuyor)
public final class ScrollToTabRunnable implements Runnable {
    final ActLiveStream activity;

    public ScrollToTabRunnable(ActLiveStream stream) {
        activity = stream;
    }

    @Override
    public final void run() {
        activity.viewPager.setCurrentItem(ActLiveStream.getSelectedTabIndex(activity), true);

        // Example: event index 5 >> 1 gives row 2, placed 12 px below the list top. Any failure,
        // such as a page not yet created, is ignored and the scroll is skipped.
        try {
            ((ListView) ((RelativeLayout) activity.viewPager.getChildAt(ActLiveStream.getSelectedTabIndex(activity))).getChildAt(0)).smoothScrollToPositionFromTop(ActLiveStream.getSelectedEventIndex(activity) >> 1, 12);
        } catch (Exception exception) {}
    }
}
