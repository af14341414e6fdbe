/*
 * Fetches a shared coupon by id and hands the response to the activity's showSharedCoupon, which
 * does all the display work. This class only casts the response.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetSharedCouponActionResponse;
import com.renbefen.bilyoner.activities.kuponlarim.ActSharedCouponDetails;

public final class SharedCouponFetchResponseCallback
        extends GetSharedCouponTask
{
    final ActSharedCouponDetails activity;

    public SharedCouponFetchResponseCallback(ActSharedCouponDetails activity, Context context, String couponId)
    {
        super(context, couponId);
        this.activity = activity;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseResponse)
    {
        ActSharedCouponDetails.showSharedCoupon(this.activity, (Aesop$GetSharedCouponActionResponse)baseResponse);
    }
}
