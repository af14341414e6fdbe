/*
 * Request to change the password, sent with ActionBase's default method code. The constructor
 * copies the three session values from SessionManager as they stand at that moment and stores the
 * old and new passwords and keyVersion as given. The subclass supplies onResponse.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$ChangePasswordActionRequest;
import com.renbefen.aesop.Aesop$ChangePasswordActionResponse;
import com.renbefen.bilyoner.R;

public abstract class ChangePasswordAction extends ActionBase<Aesop$ChangePasswordActionRequest, Aesop$ChangePasswordActionResponse> {
    public ChangePasswordAction(Context context, String oldPassword, String newPassword, int keyVersion) {
        super(context, Aesop$ChangePasswordActionResponse.class);
        request = new Aesop$ChangePasswordActionRequest();
        ((Aesop$ChangePasswordActionRequest) request).sessionId = SessionManager.sessionId;
        ((Aesop$ChangePasswordActionRequest) request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$ChangePasswordActionRequest) request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$ChangePasswordActionRequest) request).oldPassword = oldPassword;
        ((Aesop$ChangePasswordActionRequest) request).newPassword = newPassword;
        ((Aesop$ChangePasswordActionRequest) request).keyVersion = keyVersion;
        // Builds a cancelable progress dialog that appears only when showProgressDialog is called.
        showProgress(context.getString(R.string.action_in_progress), true);
    }

    @Override
    protected final String getJsonFileName() {
        return "ChangePassword.json";
    }
}
