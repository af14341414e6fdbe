package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$ForgotPasswordActionResponse;
import com.renbefen.bilyoner.fragments.upperMenu.FragForgotPassword;

/**
 * Forgot-password call whose result message is shown to the user in a dialog.
 */
public final class ForgotPasswordRequest extends ForgotPasswordAction {
    final FragForgotPassword fragment;


    public ForgotPasswordRequest(FragForgotPassword fragForgotPassword, Context context, String str, String str2, String str3, String str4, String str5) {
        super(context, str, str2, str3, str4, str5);
        this.fragment = fragForgotPassword;
    }

    /**
     * Assumes the response is always a forgot-password response. The dialog's button hands control
     * back to the fragment's presenter.
     */
    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        new ButtonListDialog(this.context, ((Aesop$ForgotPasswordActionResponse) baseActionResponse).resultMessage, new ForgotPasswordDialogListener(this)).show();
    }
}
