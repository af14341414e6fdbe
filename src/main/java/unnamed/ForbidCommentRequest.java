/*
 * Turns commenting off or on for one coupon feed and, when the server answers, applies the new
 * state on the coupon detail screen. The constructor takes two flags. The forbidden flag goes to
 * the base task, while forbid alone drives the local update: the feed's commentForbidden field,
 * the close-comment image, the toast and the pager's page lock.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunForbidAllowCommentActionResponse;
import com.renbefen.bilyoner.activities.tribune.ActTribuneCouponDetail;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponDetail;
import android.support.v4.content.ContextCompat;

public final class ForbidCommentRequest extends ForbidAllowCommentTask {
    final ActTribuneCouponDetail detail;
    final boolean forbid;
    final FragSelectedCouponDetail fragment;

    public ForbidCommentRequest(ActTribuneCouponDetail activity, Context context, String feedId, boolean forbidden, boolean forbid, FragSelectedCouponDetail fragSelectedCouponDetail) {
        super(context, feedId, forbidden);
        this.detail = activity;
        this.forbid = forbid;
        this.fragment = fragSelectedCouponDetail;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseResponse) {
        // Narrows the generic response to the forbid/allow type before delegating; another type
        // would throw ClassCastException.
        onForbidAllowResponse((Aesop$TribunForbidAllowCommentActionResponse) baseResponse);
    }

    @Override
    public final void onForbidAllowResponse(Aesop$TribunForbidAllowCommentActionResponse tribunForbidAllowCommentActionResponse) {
        super.onForbidAllowResponse(tribunForbidAllowCommentActionResponse);
        // The feed flag is set from forbid, not from anything read out of the response.
        ActTribuneCouponDetail.getFeed(this.detail).commentForbidden = this.forbid;
        FragSelectedCouponDetail fragSelectedCouponDetail = this.fragment;
        boolean forbid = this.forbid;
        // The same forbid flag picks both the drawable and the toast string, so the icon and the
        // message always match.
        fragSelectedCouponDetail.imageViewCloseComment.setImageDrawable(ContextCompat.getDrawable(fragSelectedCouponDetail.getContext(), forbid ? 2130838065 : 2130838064));
        Toast.makeText(fragSelectedCouponDetail.getActivity(), fragSelectedCouponDetail.getString(forbid ? 2131231348 : 2131231347), Toast.LENGTH_SHORT).show();
        if (this.forbid) {
            // Forbidding locks the write-comment page, with the forbid toast's string as its message.
            this.detail.viewPager.setLockedPageMessage(this.detail.getString(2131231348));
        } else {
            // Allowing unlocks page 2 again.
            this.detail.viewPager.pageMessages.remove(Integer.valueOf(2));
        }
    }
}
