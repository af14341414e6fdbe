/*
 * Undoes LiveScoreOpenListener for a live score cell. A long press logs the close, shows the main
 * layout again, hides the follow layout and clears the activity's record of the long-pressed view
 * and holder.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream$ListAdapterLiveStreams;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore;

// Aktif viewi kapatmak icin long press secilmis viewlara koyulan listener
public final class LiveScoreCloseListener implements View.OnLongClickListener {
    final ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore holder;
    final ActLiveStream$ListAdapterLiveStreams adapter;

    public LiveScoreCloseListener(ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore score, ActLiveStream$ListAdapterLiveStreams streams) {
        holder = score;
        adapter = streams;
    }

    @Override
    public final boolean onLongClick(View view) {
        AnalyticsTracker.trackEvent(ActLiveStream.getLongPressCloseTrackerContext(holder.adapter.activity), "Canli Yayin", "Long Press", "Close");
        holder.mainLayout.setVisibility(View.VISIBLE);
        holder.followLayout.setVisibility(View.GONE);
        // With both fields null, LiveScoreTouchListener no longer finds an open cell to close.
        holder.adapter.activity.longPressedHolder = null;
        holder.adapter.activity.longPressedView = null;
        return true;
    }
}
