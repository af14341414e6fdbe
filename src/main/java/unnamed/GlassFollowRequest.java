/*
 * Glass unfollow request started by GlassFollowClickListener for a match already in the followed
 * list. It passes true as the flag to UnfollowMatchAction and shows the row's glass spinner rather
 * than the push spinner while running. On answer it reloads the followed scores with the row's
 * list adapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;

final class GlassFollowRequest extends UnfollowMatchAction {
    final GlassFollowClickListener parent;

    GlassFollowRequest(GlassFollowClickListener listener, Context context, String puId) {
        super(context, true, puId);
        parent = listener;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        ActLiveStream.refreshFollowedScores(parent.adapter.activity, parent.adapter);
    }

    @Override
    public final void showProgressDialog() {
        parent.holder.progressGlass.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgressDialog() {
        // The glass spinner is hidden before the base class does its own hiding.
        parent.holder.progressGlass.setVisibility(View.GONE);
        super.hideProgressDialog();
    }
}
