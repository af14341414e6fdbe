/*
 * An unfollow request, an UnfollowUserAction, for one user row. After the base class handles a
 * response, it calls applyFollowResult with false, which clears the row's follow progress and sets
 * its not-followed follow and push states.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;

final class TribuneWatchOffCallback extends UnfollowUserAction {
    final TribuneUserListActivity activity;
    final long userId;
    final int position;

    TribuneWatchOffCallback(TribuneUserListActivity tribuneUserListActivity, Context context, String str, long userId, int position) {
        super(context, str);
        this.activity = tribuneUserListActivity;
        this.userId = userId;
        this.position = position;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        super.onResponse(response);
        this.activity.applyFollowResult(this.userId, this.position, false);
    }
}
