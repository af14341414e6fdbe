/*
 * Unfollow request started by FollowMatchClickListener for a match that is already followed. It
 * passes false as the flag to UnfollowMatchAction, where the glass variant passes true. It shows
 * the row's push spinner while running and, on answer, reloads the followed scores with the row's
 * list adapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;

final class FollowPushRequest extends UnfollowMatchAction {
    final FollowMatchClickListener parent;

    FollowPushRequest(FollowMatchClickListener listener, Context context, String puId) {
        super(context, false, puId);
        parent = listener;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        ActLiveStream.refreshFollowedScores(parent.adapter.activity, parent.adapter);
    }

    @Override
    public final void showProgressDialog() {
        parent.holder.progressPush.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgressDialog() {
        // The row spinner is hidden before the base class does its own hiding.
        parent.holder.progressPush.setVisibility(View.GONE);
        super.hideProgressDialog();
    }
}
