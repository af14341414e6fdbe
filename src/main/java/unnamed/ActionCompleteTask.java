/*
 * Runs the agreement action started from onDecline and, when its response arrives, calls the
 * activity's onCouponPlayed without inspecting the response.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;

final class ActionCompleteTask extends AcceptAgreementAction {

    final BasePlayCouponActivity activity;

    ActionCompleteTask(final BasePlayCouponActivity target, final Context context) {
        super(context);
        this.activity = target;
    }

    @Override
    public final void onResponse(final Aesop$BaseActionResponse response) {
        this.activity.onCouponPlayed();
    }
}
