/*
 * Sends an unwatch request (the base task gets false) for a user id and updates the push button on
 * another user's profile screen. The spinner stops on every response and on every error. The
 * user's watching flag, the button state and the toast change only when the response reports
 * result true.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunWatchUnwatchUserActionResponse;
import com.renbefen.bilyoner.activities.tribune.ActTribuneAnotherUserProfile;

public final class UnwatchUserRequest extends WatchUnwatchUserTask {
    final ActTribuneAnotherUserProfile profile;

    public UnwatchUserRequest(ActTribuneAnotherUserProfile activity, Context context, long userId) {
        super(context, userId, false);
        this.profile = activity;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseResponse) {
        // Narrows the generic response to the watch/unwatch type before delegating; another type
        // would throw ClassCastException.
        onWatchUnwatchResponse((Aesop$TribunWatchUnwatchUserActionResponse) baseResponse);
    }

    @Override
    public final void onWatchUnwatchResponse(Aesop$TribunWatchUnwatchUserActionResponse watchUnwatchUserActionResponse) {
        super.onWatchUnwatchResponse(watchUnwatchUserActionResponse);
        // The spinner is stopped before the result check, so it ends even when the server refuses.
        this.profile.imageButtonPush.setProgressActive(false);
        // A false result leaves watching and the button state as they were.
        if (watchUnwatchUserActionResponse.result) {
            ActTribuneAnotherUserProfile.getUser(this.profile).watching = false;
            this.profile.imageButtonPush.setState(2130838105);
            Toast.makeText(this.profile, this.profile.getString(2131231465), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError(int i, String message) {
        super.onError(i, message);
        this.profile.imageButtonPush.setProgressActive(false);
    }
}
