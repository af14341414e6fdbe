/*
 * Login request tied to the login fragment. When progress is shown, it records the remember-me
 * box, member number and password from the form. After a successful login, it saves those
 * credentials encrypted, clears the stored keys, or asks for a session refresh when the password
 * must change. Connection listeners are told true on success and false on error.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$LoginActionResponse;
import com.renbefen.bilyoner.fragments.upperMenu.FragLogin;

public final class LoginRequest extends LoginAction {
    /**
     * These three fields are set only in showProgressDialog. Until then rememberMe is false and
     * both strings are null.
     */
    private boolean rememberMe;
    private String memberNumber;
    private String password;
    final FragLogin fragment;

    public LoginRequest(FragLogin fragLogin, Context context, String username, String password, int keyVersion) {
        super(context, username, password, keyVersion);
        this.fragment = fragLogin;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        onLoginResponse((Aesop$LoginActionResponse) baseActionResponse);
    }

    @Override
    public final void showProgressDialog() {
        super.showProgressDialog();
        SessionManager.sessionReady = true;
        // The form is read at this moment, so edits made while the request runs do not change what
        // gets saved.
        this.rememberMe = this.fragment.checkboxRememberMe.isChecked();
        this.memberNumber = this.fragment.editTextMemberNumber.getText().toString();
        this.password = this.fragment.editTextPassword.getText().toString();
    }

    @Override
    public final void onLoginResponse(Aesop$LoginActionResponse loginActionResponse) {
        // The superclass handles the response first, then listeners are told the connection is up.
        super.onLoginResponse(loginActionResponse);
        SessionManager.notifyConnectionChanged(true);
        // When a password change is required, nothing is saved or cleared. Otherwise the recorded
        // remember-me state decides between saving and clearing.
        if (loginActionResponse.shouldChangePassword) {
            SessionManager.notifySessionRefresh();
        } else if (this.rememberMe) {
            SessionManager.saveEncryptedLogin(FragLogin.getApp(this.fragment), this.memberNumber, this.password);
        } else {
            SessionManager.clearStoredKeys(FragLogin.getAppBilyoner(this.fragment));
        }
    }

    @Override
    public final void onError(int i, String str) {
        super.onError(i, str);
        SessionManager.notifyConnectionChanged(false);
    }
}
