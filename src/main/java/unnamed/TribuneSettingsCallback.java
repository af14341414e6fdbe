/*
 * Loads settings before a watch request, used when SessionManager.hasPendingLogin is false. On a
 * response it stores the response's tribun value in TribuneSession.visibleFlag and sets
 * hasPendingLogin, so later watches skip this request. It then starts the watch for the saved user
 * and row. TribuneWatchUserCallback later reads visibleFlag to choose its toast.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetSettingsActionResponse;

final class TribuneSettingsCallback extends GetSettingsAction {
    final TribuneUserListActivity activity;
    final long userId;
    final int position;

    TribuneSettingsCallback(TribuneUserListActivity tribuneUserListActivity, Context context, long userId, int position) {
        super(context);
        this.activity = tribuneUserListActivity;
        this.userId = userId;
        this.position = position;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        TribuneSession.visibleFlag = ((Aesop$GetSettingsActionResponse) response).tribun;
        SessionManager.hasPendingLogin = true;
        this.activity.watchUser(this.userId, this.position);
    }
}
