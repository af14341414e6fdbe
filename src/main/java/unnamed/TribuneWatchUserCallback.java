/*
 * Handles the reply to a watch request, a WatchUnwatchUserTask with true, for one row of a
 * TribuneUserListActivity. The base handling runs first on both the response and error paths, and
 * both then clear the row's push progress. Only a true result sets push state 2130838103, which
 * onCouponRemoved turns into an unwatch, and shows a short toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunWatchUnwatchUserActionResponse;

final class TribuneWatchUserCallback extends WatchUnwatchUserTask {
    final TribuneUserListActivity activity;
    final int position;

    TribuneWatchUserCallback(TribuneUserListActivity tribuneUserListActivity, Context context, long userId, int position) {
        super(context, userId, true);
        this.activity = tribuneUserListActivity;
        this.position = position;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        onWatchUnwatchResponse((Aesop$TribunWatchUnwatchUserActionResponse) response);
    }

    @Override
    public final void onWatchUnwatchResponse(Aesop$TribunWatchUnwatchUserActionResponse response) {
        super.onWatchUnwatchResponse(response);
        this.activity.userListView.setPushProgress(this.position, false);
        if (response.result) {
            this.activity.userListView.setPushState(this.position, 2130838103);
            // The toast text depends on TribuneSession.visibleFlag, set by TribuneSettingsCallback
            // from the settings response. When it is true, string 2131231466 is shown. Otherwise
            // string 2131231464 is shown.
            Toast.makeText(this.activity, TribuneSession.visibleFlag ? this.activity.getString(2131231466) : this.activity.getString(2131231464), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError(int code, String message) {
        super.onError(code, message);
        this.activity.userListView.setPushProgress(this.position, false);
    }
}
