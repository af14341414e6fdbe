/*
 * Forgot-password request bound to its fragment. The superclass sends the member details. On a
 * response, this shows the server's result message in a dialog whose button confirms through the
 * fragment's presenter via ForgotPasswordDialogListener.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$ForgotPasswordActionResponse;
import com.renbefen.bilyoner.fragments.upperMenu.FragForgotPassword;

public final class ForgotPasswordRequest extends ForgotPasswordAction {
    final FragForgotPassword fragment;


    public ForgotPasswordRequest(FragForgotPassword fragForgotPassword, Context context, String userId, String identityNo, String email, String birthDate, String msisdn) {
        super(context, userId, identityNo, email, birthDate, msisdn);
        this.fragment = fragForgotPassword;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        new ButtonListDialog(this.context, ((Aesop$ForgotPasswordActionResponse) baseActionResponse).resultMessage, new ForgotPasswordDialogListener(this)).show();
    }
}
