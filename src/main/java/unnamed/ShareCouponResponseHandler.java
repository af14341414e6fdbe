/*
 * Turns a share reply into a share chooser. It logs the share with the coupon type, then builds
 * text from a randomly chosen string resource and the returned share URL. It starts the resulting
 * intent from the fragment. If no app can take the share, it shows a dialog with a message
 * instead.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$ShareCouponActionResponse;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;

import java.util.Random;
import com.renbefen.bilyoner.R;

public final class ShareCouponResponseHandler extends ShareCouponTask {
    final FragCouponsIddaaDetail fragment;

    public ShareCouponResponseHandler(FragCouponsIddaaDetail fragCouponsIddaaDetail, Context context, String couponId, String couponType) {
        super(context, couponId, couponType);
        this.fragment = fragCouponsIddaaDetail;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse actionResponse) {
        Aesop$ShareCouponActionResponse response = (Aesop$ShareCouponActionResponse) actionResponse;
        AnalyticsTracker.trackEvent(FragCouponsIddaaDetail.getParentActivity(this.fragment), this.fragment.buildTitle(), this.fragment.getString(R.string.dvs_coupon_share), FragCouponsIddaaDetail.getCouponType(this.fragment));
        try {
            // nextInt(3) returns 0, 1 or 2, so getIconResIds has to provide at least three ids;
            // the chosen text and the URL are joined by a single space.
            this.fragment.startActivity(new ShareBuilder(this.fragment.getString(R.string.label_share_url_title), this.fragment.getString(FragCouponsIddaaDetail.getIconResIds(this.fragment)[new Random().nextInt(3)]) + " " + response.shareUrl).build().createIntent(FragCouponsIddaaDetail.getOwnerActivity(this.fragment)));
        } catch (NoShareTargetException e) {
            new ButtonListDialog(FragCouponsIddaaDetail.getContextActivity(this.fragment), R.string.message_not_found_share_target).show();
        }
    }
}
