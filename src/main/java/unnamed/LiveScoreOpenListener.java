/*
 * Opens the follow controls of a live score cell on a long press. It logs the event, closes any
 * cell already open, and swaps the main layout for the follow layout. It then records this view
 * and holder as the activity's open cell.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream$ListAdapterLiveStreams;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore;

public final class LiveScoreOpenListener implements View.OnLongClickListener {
    final ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore holder;
    final ActLiveStream$ListAdapterLiveStreams adapter;

    public LiveScoreOpenListener(ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore score, ActLiveStream$ListAdapterLiveStreams streams) {
        holder = score;
        adapter = streams;
    }

    @Override
    public final boolean onLongClick(View view) {
        AnalyticsTracker.trackEvent(ActLiveStream.getLongPressOpenTrackerContext(holder.adapter.activity), "Canli Yayin", "Long Press", "Open");
        // The previous open cell is closed before this one takes its place in the activity fields.
        ActLiveStream.closeLongPressedView(holder.adapter.activity);
        holder.mainLayout.setVisibility(View.GONE);
        holder.followLayout.setVisibility(View.VISIBLE);
        holder.adapter.activity.longPressedView = view;
        holder.adapter.activity.longPressedHolder = holder;
        // Returning true marks the long press as handled.
        return true;
    }
}
