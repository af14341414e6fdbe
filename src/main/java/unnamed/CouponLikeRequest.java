/*
 * Sends a like for the coupon feed open in ActTribuneCouponDetail and mirrors the result in
 * FragSelectedCouponDetail. The constructor copies the feed id into the base task's request, so
 * the activity's feed must already be loaded when this object is built. On success the feed is
 * flagged liked, the like count goes up by one and the icon changes. On error only the like lock
 * and the text alpha are reset.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunLikeRequest;
import com.renbefen.bilyoner.activities.tribune.ActTribuneCouponDetail;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponDetail;

public final class CouponLikeRequest extends LikeTask {
    final ActTribuneCouponDetail detail;
    final FragSelectedCouponDetail fragment;

    public CouponLikeRequest(ActTribuneCouponDetail activity, Context context, FragSelectedCouponDetail fragSelectedCouponDetail) {
        super(context);
        this.detail = activity;
        this.fragment = fragSelectedCouponDetail;
        ((Aesop$TribunLikeRequest) this.request).feedId = ActTribuneCouponDetail.getFeed(this.detail).feedId;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseResponse) {
        super.onResponse(baseResponse);
        // The lock is released before any view work, so it is freed even if a later step throws.
        ActTribuneCouponDetail.resetLikeLock(this.detail);
        ActTribuneCouponDetail.getFeed(this.detail).liked = true;
        FragSelectedCouponDetail fragSelectedCouponDetail = this.fragment;
        fragSelectedCouponDetail.textViewLike.setAlpha(1.0F);
        // Pre-increment updates the fragment's feed and displays the new value; for example, 4
        // likes become 5.
        fragSelectedCouponDetail.textViewLike.setText(String.valueOf(++fragSelectedCouponDetail.tribuneFeed.likes));
        this.fragment.textViewLike.setCompoundDrawablesWithIntrinsicBounds(2130838075, 0, 0, 0);
    }

    @Override
    public final void onError(int i, String message) {
        super.onError(i, message);
        ActTribuneCouponDetail.resetLikeLock(this.detail);
        this.fragment.resetLikeAlpha();
    }
}
