/*
 * Loads settings for another user's profile screen. It stores the response's tribun flag in
 * TribuneSession.visibleFlag and sets SessionManager.hasPendingLogin, then asks the profile to
 * request its data.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetSettingsActionResponse;
import com.renbefen.bilyoner.activities.tribune.ActTribuneAnotherUserProfile;

public final class SettingsLoadRequest extends GetSettingsAction {
    final ActTribuneAnotherUserProfile profile;

    public SettingsLoadRequest(ActTribuneAnotherUserProfile activity, Context context) {
        super(context);
        this.profile = activity;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseResponse) {
        // The stored flag is the one WatchUserRequest later reads to choose its success toast.
        TribuneSession.visibleFlag = ((Aesop$GetSettingsActionResponse) baseResponse).tribun;
        SessionManager.hasPendingLogin = true;
        // The profile request runs only after both static flags have been set, so it sees the new
        // values.
        ActTribuneAnotherUserProfile.callRequestProfile(this.profile);
    }

    @Override
    public final void onError(int i, String message) {
        super.onError(i, message);
        // Errors also stop the push button's spinner; no watch request is sent.
        this.profile.imageButtonPush.setProgressActive(false);
    }
}
