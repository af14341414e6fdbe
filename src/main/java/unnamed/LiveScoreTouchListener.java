/*
 * Closes the open long-pressed cell when the user touches any other cell, and never consumes the
 * touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream$ListAdapterLiveStreams;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore;

public final class LiveScoreTouchListener implements View.OnTouchListener {
    final ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore holder;
    final ActLiveStream$ListAdapterLiveStreams adapter;

    public LiveScoreTouchListener(ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore score, ActLiveStream$ListAdapterLiveStreams streams) {
        holder = score;
        adapter = streams;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Touching the open cell itself leaves it open, because the touched view must differ from
        // longPressedView.
        if (holder.adapter.activity.longPressedView != null && holder.adapter.activity.longPressedView != view) {
            // Aktif viewi erisilebilirse kapat
            ActLiveStream.closeLongPressedView(holder.adapter.activity);
        }
        // Returning false lets the same touch go on to the view's click and long click handling.
        return false;
    }
}
