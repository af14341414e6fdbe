/*
 * A follow request, a FollowUserTask, for one user row. After the base class handles a response,
 * it calls applyFollowResult with true, which clears the row's follow progress and sets its
 * followed follow and push states.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;

final class TribuneWatchOnCallback extends FollowUserTask {
    final TribuneUserListActivity activity;
    final long userId;
    final int position;

    TribuneWatchOnCallback(TribuneUserListActivity tribuneUserListActivity, Context context, String str, long userId, int position) {
        super(context, str);
        this.activity = tribuneUserListActivity;
        this.userId = userId;
        this.position = position;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        super.onResponse(response);
        this.activity.applyFollowResult(this.userId, this.position, true);
    }
}
