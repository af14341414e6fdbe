/*
 * Runs the base user action for the user on another user's profile screen. On success it sets the
 * profile's follow state to false and marks that user as hidden in TribuneSession.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.bilyoner.activities.tribune.ActTribuneAnotherUserProfile;

public final class ProfileUnwatchRequest extends UnfollowUserAction {
    final ActTribuneAnotherUserProfile profile;

    public ProfileUnwatchRequest(ActTribuneAnotherUserProfile activity, Context context, String userId) {
        super(context, userId);
        this.profile = activity;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseResponse) {
        super.onResponse(baseResponse);
        // The follow state is updated before the session mark, and both happen after the base
        // response handling.
        ActTribuneAnotherUserProfile.updateFollowState(this.profile, false);
        // The user id comes from the profile's loaded user, so that user must still be set when
        // the response arrives.
        TribuneSession.markHidden(ActTribuneAnotherUserProfile.getUser(this.profile).userId);
    }

    @Override
    public final void onError(int i, String message) {
        super.onError(i, message);
        // Errors also stop the spinner; the follow state stays as it was.
        this.profile.imageButtonFollow.setProgressActive(false);
    }
}
