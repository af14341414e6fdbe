/*
 * Fetches long-term event lists and passes them, together with the activity's current coupon, to
 * ActTribuneCouponDetail.applyLongTermEvents.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetLongTermEventsActionResponse;
import com.renbefen.bilyoner.activities.tribune.ActTribuneCouponDetail;

public final class LongTermEventsRequest extends GetLongTermEventsAction {
    final ActTribuneCouponDetail detail;

    public LongTermEventsRequest(ActTribuneCouponDetail activity, Context context) {
        super(context);
        this.detail = activity;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseResponse) {
        // The cast assumes the long-term events response type, and the coupon is read at response
        // time, not when the request was built.
        ActTribuneCouponDetail.applyLongTermEvents(this.detail, ActTribuneCouponDetail.getCoupon(this.detail), ((Aesop$GetLongTermEventsActionResponse) baseResponse).longTermEventLists);
    }

    @Override
    public final void onError(int i, String message) {
        // Errors get only the base handling; nothing on the screen changes.
        super.onError(i, message);
    }
}
