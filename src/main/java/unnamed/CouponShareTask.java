/*
 * Shares a played coupon together with the entered text, and on success shows a result dialog
 * built from the server's success message. It reads the activity's rememberCheckBox, so it relies
 * on showPlayResult having inflated the agreement dialog first. Error code 5 starts a token
 * creation request instead of the default error handling.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunCouponShareActionResponse;
import com.renbefen.bilyoner.R;

final class CouponShareTask extends TribunCouponShareTask {

    final BasePlayCouponActivity activity;


    CouponShareTask(final BasePlayCouponActivity target, final Context context, final String couponId, final String fieldText) {
        super(context, couponId, fieldText);
        this.activity = target;
    }

    @Override
    public final void onResponse(final Aesop$BaseActionResponse response) {
        // The cast assumes the base action delivers a coupon-share response here.
        this.onCouponShareResponse((Aesop$TribunCouponShareActionResponse) response);
    }

    @Override
    public final void onCouponShareResponse(final Aesop$TribunCouponShareActionResponse couponShareResponse) {
        // The base handling runs before the dialog is built.
        super.onCouponShareResponse(couponShareResponse);

        final String message;

        // With the box ticked, the agreement message is appended on a new line after the success
        // message.
        if (this.activity.rememberCheckBox.isChecked()) {
            message = couponShareResponse.successMessage + "\n" + this.activity.getString(R.string.TextTribuneMessageAgreementTribune);
        } else {
            message = couponShareResponse.successMessage;
        }

        this.activity.showResultDialog(message,
                ContextCompat.getDrawable(this.activity.getApplicationContext(), R.drawable.ic_green_marker));
    }


    @Override
    public final void handleError(final int errorCode, final String errorText) {
        // Code 5 starts CreateTokenTask with the activity as context and listener. Its
        // onTokenCreated is empty in the base activity, so subclasses decide what follows.
        if (errorCode == 5) {
            new CreateTokenTask(this.activity, this.activity).execute();
        } else {
            super.handleError(errorCode, errorText);
        }
    }
}
