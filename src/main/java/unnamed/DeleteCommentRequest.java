/*
 * Deletes one comment by id and, after the server answers, removes the matching row from the
 * comments list on the coupon detail screen. The row index is fixed at construction. It must still
 * point at the same comment when the response arrives, and the pager must still show the comments
 * page.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunDeleteCommentActionResponse;
import com.renbefen.bilyoner.activities.tribune.ActTribuneCouponDetail;
import com.renbefen.bilyoner.adapters.tribune.TribuneCouponCommentsListAdapter;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponComment;

public final class DeleteCommentRequest extends DeleteCommentTask {
    final ActTribuneCouponDetail detail;
    final int position;

    public DeleteCommentRequest(ActTribuneCouponDetail activity, Context context, String commentId, int position) {
        super(context, commentId);
        this.detail = activity;
        this.position = position;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseResponse) {
        onDeleteResponse((Aesop$TribunDeleteCommentActionResponse) baseResponse);
    }

    @Override
    public final void onDeleteResponse(Aesop$TribunDeleteCommentActionResponse tribunDeleteCommentActionResponse) {
        super.onDeleteResponse(tribunDeleteCommentActionResponse);
        // The page shown now is cast to the comments fragment, and its RecyclerView adapter is
        // cast to the comments list adapter.
        FragSelectedCouponComment fragSelectedCouponComment = (FragSelectedCouponComment) ActTribuneCouponDetail.getPagerAdapter(this.detail).getItem(this.detail.viewPager.getCurrentItem());
        TribuneCouponCommentsListAdapter tribuneCouponCommentsListAdapter = (TribuneCouponCommentsListAdapter) fragSelectedCouponComment.recyclerView.getAdapter();
        // The adapter's list is changed before notifyItemRemoved, so the notification matches the
        // data.
        tribuneCouponCommentsListAdapter.comments.remove(this.position);
        tribuneCouponCommentsListAdapter.notifyItemRemoved(this.position);
        int size = tribuneCouponCommentsListAdapter.comments.size();
        // Rows from the removed position onward are rebound so they show their new positions. For
        // example, deleting row 2 of 5 leaves 4 comments and refreshes from row 2 with a count of
        // 4.
        tribuneCouponCommentsListAdapter.notifyItemRangeChanged(this.position, size);
    }
}
