/*
 * Runs the unfollow request started by FollowClickListener and shows its progress in that
 * listener's row. An inline spinner replaces the follow icon while it runs. On a response the
 * match's followed flag is cleared and the follow manager refreshes.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.bilyoner.adapters.LiveScoresExpandableListAdapter;

final class UnfollowCallback extends UnfollowMatchAction {
    final FollowClickListener parent;

    UnfollowCallback(FollowClickListener parent, Context context, String matchPuId) {
        super(context, false, matchPuId);
        this.parent = parent;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        this.parent.match.followed = false;
        LiveScoresExpandableListAdapter.getFollowManager(this.parent.adapter).refresh2();
    }

    @Override
    public final void showProgressDialog() {
        this.parent.holder.progressBarFollow.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout doesn't shift while
        // the spinner is showing.
        this.parent.holder.imageViewFollow.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void hideProgressDialog() {
        this.parent.holder.progressBarFollow.setVisibility(View.GONE);
        this.parent.holder.imageViewFollow.setVisibility(View.VISIBLE);
        super.hideProgressDialog();
    }
}
