/*
 * Password-recovery request carrying the user id, identity number, email, birth date and msisdn,
 * plus the session id copied at construction. Subclasses handle the reply.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$ForgotPasswordActionRequest;
import com.renbefen.aesop.Aesop$ForgotPasswordActionResponse;
import com.renbefen.bilyoner.R;

public abstract class ForgotPasswordAction extends ActionBase<Aesop$ForgotPasswordActionRequest, Aesop$ForgotPasswordActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "ForgotPassword.json";
    }

    /**
     * identityNo is stored in the request's tckn field; the other arguments go into fields with
     * their own names.
     */
    public ForgotPasswordAction(Context context, String userId, String identityNo, String email, String birthDate, String msisdn) {
        super(context, Aesop$ForgotPasswordActionResponse.class);
        request = new Aesop$ForgotPasswordActionRequest();
        ((Aesop$ForgotPasswordActionRequest) request).sessionId = SessionManager.sessionId;
        ((Aesop$ForgotPasswordActionRequest) request).email = email;
        ((Aesop$ForgotPasswordActionRequest) request).userId = userId;
        ((Aesop$ForgotPasswordActionRequest) request).birthDate = birthDate;
        ((Aesop$ForgotPasswordActionRequest) request).tckn = identityNo;
        ((Aesop$ForgotPasswordActionRequest) request).msisdn = msisdn;
        // Builds a cancelable progress dialog that appears only when showProgressDialog is called.
        showProgress(context.getString(R.string.action_in_progress), true);
    }
}
