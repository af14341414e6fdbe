/*
 * Holds the two cell holders of one list row. They are built from the row's first and second
 * league child views, and both are tied to the same list adapter.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream$ListAdapterLiveStreams;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore;
import com.renbefen.bilyoner.R;

// Bir satirdaki iki mac icin view holder
public final class LiveScoreHolder {
    final ActLiveStream$ListAdapterLiveStreams adapter;
    public ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore firstHolder;
    public ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore secondHolder;

    public LiveScoreHolder(ActLiveStream$ListAdapterLiveStreams streams, View view) {
        adapter = streams;
        // Both holders keep the row's adapter because the cell listeners reach the activity
        // through holder.adapter.
        firstHolder = new ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore(adapter, view.findViewById(R.id.li_lives_league_first), (byte) 0);
        secondHolder = new ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore(adapter, view.findViewById(R.id.li_lives_league_second), (byte) 0);
    }
}
