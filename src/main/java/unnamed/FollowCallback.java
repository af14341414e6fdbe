/*
 * Runs the follow request started by FollowClickListener and shows its progress and result in that
 * listener's row. While the request runs, an inline spinner replaces the follow icon. On a
 * response the match is marked followed, and both the list and the follow manager refresh.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.bilyoner.adapters.LiveScoresExpandableListAdapter;

final class FollowCallback extends FollowMatchAction {
    final FollowClickListener parent;

    FollowCallback(FollowClickListener parent, Context context, String matchPuId) {
        super(context, false, matchPuId);
        this.parent = parent;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        this.parent.match.followed = true;
        this.parent.adapter.notifyDataSetChanged();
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
