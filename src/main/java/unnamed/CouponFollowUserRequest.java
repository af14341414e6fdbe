/*
 * Runs the base user action for a user id from the coupon detail screen and then syncs the follow
 * button in FragSelectedCouponDetail. Success and error both release the follow lock held on the
 * activity and stop the button's progress. Success also marks the feed owner as hidden in
 * TribuneSession, after the base response handling has run.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.bilyoner.activities.tribune.ActTribuneCouponDetail;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponDetail;

public final class CouponFollowUserRequest extends UnfollowUserAction {
    final ActTribuneCouponDetail detail;
    final FragSelectedCouponDetail fragment;

    public CouponFollowUserRequest(ActTribuneCouponDetail activity, Context context, String userId, FragSelectedCouponDetail fragSelectedCouponDetail) {
        super(context, userId);
        this.detail = activity;
        this.fragment = fragSelectedCouponDetail;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseResponse) {
        super.onResponse(baseResponse);
        ActTribuneCouponDetail.resetFollowLock(this.detail);
        // The user id is read from the activity's current feed, so that feed must still be set
        // when the response arrives.
        TribuneSession.markHidden(ActTribuneCouponDetail.getFeed(this.detail).user.userId);
        this.fragment.imageButtonFollow.setProgressActive(false);
        // CouponUnfollowUserRequest sets a different drawable state at this point.
        this.fragment.imageButtonFollow.setState(2130838100);
    }

    @Override
    public final void onError(int i, String message) {
        super.onError(i, message);
        ActTribuneCouponDetail.resetFollowLock(this.detail);
        this.fragment.hideFollowProgress();
    }
}
