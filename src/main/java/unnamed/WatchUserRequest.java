/*
 * Sends a watch request (the base task gets true) for a user id and updates the push button on
 * another user's profile screen. The spinner stops on every response and on every error. The
 * watching flag, the button state and the toast change only when the response reports result true.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunWatchUnwatchUserActionResponse;
import com.renbefen.bilyoner.activities.tribune.ActTribuneAnotherUserProfile;

public final class WatchUserRequest extends WatchUnwatchUserTask {
    final ActTribuneAnotherUserProfile profile;

    public WatchUserRequest(ActTribuneAnotherUserProfile activity, Context context, long userId) {
        super(context, userId, true);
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
        if (watchUnwatchUserActionResponse.result) {
            ActTribuneAnotherUserProfile.getUser(this.profile).watching = true;
            this.profile.imageButtonPush.setState(2130838103);
            // The toast text depends on TribuneSession.visibleFlag, which SettingsLoadRequest sets
            // from the settings response. The flag's state when this runs picks which of the two
            // strings is shown.
            Toast.makeText(this.profile, TribuneSession.visibleFlag ? this.profile.getString(2131231466) : this.profile.getString(2131231464), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError(int i, String message) {
        super.onError(i, message);
        this.profile.imageButtonPush.setProgressActive(false);
    }
}
