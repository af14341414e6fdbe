/*
 * Hides or re-shows one coupon feed and, on the server's answer, updates the coupon detail screen
 * to match. The base task gets the hidden flag, while the hide field picks the local branch.
 * Hiding sets the feed status to "hidden", otherwise the status becomes "active". Each branch
 * shows its own toast and sets its own drawable on the hide image.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunHideShowFeedActionResponse;
import com.renbefen.bilyoner.activities.tribune.ActTribuneCouponDetail;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponDetail;
import android.support.v4.content.ContextCompat;

public final class HideShowFeedRequest extends TribunHideShowFeedTask {
    final ActTribuneCouponDetail detail;
    final boolean hide;
    final FragSelectedCouponDetail fragment;

    public HideShowFeedRequest(ActTribuneCouponDetail activity, Context context, String feedId, boolean hidden, boolean hide, FragSelectedCouponDetail fragSelectedCouponDetail) {
        super(context, feedId, hidden);
        this.detail = activity;
        this.hide = hide;
        this.fragment = fragSelectedCouponDetail;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseResponse) {
        // Narrows the generic response to the hide/show type before delegating; another type would
        // throw ClassCastException.
        onHideShowFeedResponse((Aesop$TribunHideShowFeedActionResponse) baseResponse);
    }

    @Override
    public final void onHideShowFeedResponse(Aesop$TribunHideShowFeedActionResponse tribunHideShowFeedActionResponse) {
        super.onHideShowFeedResponse(tribunHideShowFeedActionResponse);
        if (this.hide) {
            // The status string is written locally from the hide flag rather than read from the
            // response.
            ActTribuneCouponDetail.getFeed(this.detail).status = "hidden";
            FragSelectedCouponDetail fragSelectedCouponDetail = this.fragment;
            Toast.makeText(fragSelectedCouponDetail.getActivity(), fragSelectedCouponDetail.getString(2131231367), Toast.LENGTH_SHORT).show();
            this.fragment.imageViewHideCoupon.setImageDrawable(ContextCompat.getDrawable(this.fragment.getContext(), 2130838071));
            // The early return stops the show branch below from overwriting the hidden status and
            // toast.
            return;
        }
        // Reached only when hide is false, so the feed is marked active again.
        ActTribuneCouponDetail.getFeed(this.detail).status = "active";
        FragSelectedCouponDetail fragSelectedCouponDetail = this.fragment;
        Toast.makeText(fragSelectedCouponDetail.getActivity(), fragSelectedCouponDetail.getString(2131231372), Toast.LENGTH_SHORT).show();
        this.fragment.imageViewHideCoupon.setImageDrawable(ContextCompat.getDrawable(this.fragment.getContext(), 2130838070));
    }
}
