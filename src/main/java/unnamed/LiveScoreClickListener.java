/*
 * Handles a tap on a live score cell. If the event's stream has started, the cell becomes the
 * activity's single highlighted selection. In every case the event is then passed to the
 * activity's click handler.
 */
package unnamed;

import android.support.v4.content.res.ResourcesCompat;
import android.view.View;

import com.renbefen.aesop.Aesop$StreamEvent;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream$ListAdapterLiveStreams;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore;

public final class LiveScoreClickListener implements View.OnClickListener {
    final ActLiveStream$ListAdapterLiveStreams adapter;
    final Aesop$StreamEvent event;
    final ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore holder;

    public LiveScoreClickListener(ActLiveStream$ListAdapterLiveStreams streams, Aesop$StreamEvent event, ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore score) {
        adapter = streams;
        this.event = event;
        holder = score;
    }

    @Override
    public final void onClick(View view) {
        if (event.streamStarted) {
            // The previous selection is reset to the normal background before the new holder is
            // stored, so only one cell stays highlighted. Tapping the same cell again resets it
            // and at once highlights it again.
            if (ActLiveStream.getSelectedHolder(adapter.activity) != null) {
                ActLiveStream.getSelectedHolder(adapter.activity).mainLayout.setBackgroundColor(ResourcesCompat.getColor(adapter.activity.getResources(), 2131558701, null));
            }

            ActLiveStream.setSelectedHolder(adapter.activity, holder);
            ActLiveStream.getSelectedHolder(adapter.activity).mainLayout.setBackgroundColor(ResourcesCompat.getColor(adapter.activity.getResources(), 2131558514, null));
        }

        ActLiveStream.onStreamEventClicked(adapter.activity, event);
    }
}
