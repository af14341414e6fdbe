/*
 * Posts a comment on the coupon open in ActTribuneCouponDetail, then updates that screen once the
 * server answers. The update shows a toast, raises the comment count, empties the input box and
 * switches the pager to the comments page. Only the response path is overridden; the base task is
 * built from the context, id and text.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunCommentActionResponse;
import com.renbefen.bilyoner.activities.tribune.ActTribuneCouponDetail;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponAddComment;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponComment;

public final class CouponCommentRequest extends CommentTask {
    final ActTribuneCouponDetail detail;

    public CouponCommentRequest(ActTribuneCouponDetail activity, Context context, String id, String text) {
        super(context, id, text);
        this.detail = activity;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseResponse) {
        // The generic response is narrowed to the comment response type; any other type would
        // throw ClassCastException here.
        onCommentResponse((Aesop$TribunCommentActionResponse) baseResponse);
    }

    @Override
    public final void onCommentResponse(Aesop$TribunCommentActionResponse tribunCommentActionResponse) {
        super.onCommentResponse(tribunCommentActionResponse);
        Toast.makeText(this.detail, this.detail.getString(2131231356), Toast.LENGTH_SHORT).show();
        // The count goes up by one locally, without a refetch. Next, the current page is cast to
        // the add-comment fragment, so the pager must still be on that page when the response
        // arrives.
        ActTribuneCouponDetail.getFeed(this.detail).comments++;
        ((FragSelectedCouponAddComment) ActTribuneCouponDetail.getPagerAdapter(this.detail).getItem(this.detail.viewPager.getCurrentItem())).editTextComment.setText("");
        ((FragSelectedCouponComment) ActTribuneCouponDetail.getPagerAdapter(this.detail).getItem(1)).loadingMore = false;
        // The adapter is notified before the switch to page 1, the same page that was cast above
        // to the comments fragment.
        this.detail.viewPager.getAdapter().notifyDataSetChanged();
        this.detail.viewPager.setCurrentItem(1);
    }
}
