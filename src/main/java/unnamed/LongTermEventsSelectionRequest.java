/*
 * Fetches long-term event lists for the coupon detail screen and stores them on the activity. It
 * then adds the selection given at construction, matched against those same lists.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetLongTermEventsActionResponse;
import com.renbefen.aesop.Aesop$Selection;
import com.renbefen.bilyoner.activities.tribune.ActTribuneCouponDetail;

public final class LongTermEventsSelectionRequest extends GetLongTermEventsAction {
    final ActTribuneCouponDetail detail;
    final Aesop$Selection selection;

    public LongTermEventsSelectionRequest(ActTribuneCouponDetail activity, Context context, Aesop$Selection selection) {
        super(context);
        this.detail = activity;
        this.selection = selection;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseResponse) {
        Aesop$GetLongTermEventsActionResponse getLongTermEventsActionResponse = (Aesop$GetLongTermEventsActionResponse) baseResponse;
        // The lists are stored before the selection is added, so the activity keeps them even if
        // adding the selection fails.
        ActTribuneCouponDetail.setLongTermEvents(this.detail, getLongTermEventsActionResponse.longTermEventLists);
        try {
            ActTribuneCouponDetail.addLongTermSelectionFor(this.detail, this.selection, getLongTermEventsActionResponse.longTermEventLists);
        } catch (Exception e) {
            ActTribuneCouponDetail.reportError(this.detail, e);
        }
    }

    @Override
    public final void onError(int i, String message) {
        // Errors get only the base handling; nothing is stored and no selection is added.
        super.onError(i, message);
    }
}
