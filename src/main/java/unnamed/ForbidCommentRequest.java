package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunForbidAllowCommentActionResponse;
import com.renbefen.bilyoner.activities.tribune.ActTribuneCouponDetail;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponDetail;

public final class ForbidCommentRequest extends ForbidAllowCommentTask {
    final ActTribuneCouponDetail detail;
    /**
     * Picks the UI outcome; it is separate from the forbidden value sent to the server.
     */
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
        onForbidAllowResponse((Aesop$TribunForbidAllowCommentActionResponse) baseResponse);
    }

    @Override
    public final void onForbidAllowResponse(Aesop$TribunForbidAllowCommentActionResponse tribunForbidAllowCommentActionResponse) {
        super.onForbidAllowResponse(tribunForbidAllowCommentActionResponse);
        // The local flag, icon and toast all follow forbid, not the response contents.
        ActTribuneCouponDetail.getFeed(this.detail).commentForbidden = this.forbid;
        FragSelectedCouponDetail fragSelectedCouponDetail = this.fragment;
        boolean forbid = this.forbid;
        fragSelectedCouponDetail.imageViewCloseComment.setImageDrawable(ie.a(fragSelectedCouponDetail.f(), forbid ? 2130838065 : 2130838064));
        int i = forbid ? 2131231348 : 2131231347;
        Toast.makeText(fragSelectedCouponDetail.g(), fragSelectedCouponDetail.a(i), 0).show();
        if (this.forbid) {
            // Forbidding adds a pager page titled with the same string as the forbid toast.
            this.detail.viewPager.addPage(this.detail.getString(2131231348));
        } else {
            // Integer.valueOf forces remove(Object), so this drops the id 2 rather than the
            // element at index 2.
            this.detail.viewPager.pageIds.remove(Integer.valueOf(2));
        }
    }
}
