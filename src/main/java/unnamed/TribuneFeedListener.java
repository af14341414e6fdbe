/*
 * Callback contract for a tribune feed list: notice when the list is attached, plus feed actions
 * by item, with or without state, or by id.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.renbefen.aesop.Aesop$TribunFeed;

public interface TribuneFeedListener {
    void onRecyclerAttached(RecyclerView recyclerView);

    void onFeedActionWithState(Aesop$TribunFeed feed, int position, boolean state);

    void onFeedAction(Aesop$TribunFeed feed, int position);

    void onFeedIdAction(long id);
}
