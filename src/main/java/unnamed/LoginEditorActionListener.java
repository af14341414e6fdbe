/*
 * Starts login from the keyboard's Done action on the login form, the same way the login button
 * does.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renbefen.bilyoner.fragments.upperMenu.FragLogin;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    final FragLogin fragment;


    public LoginEditorActionListener(FragLogin fragLogin) {
        this.fragment = fragLogin;
    }

    /**
     * Returns true only for IME_ACTION_DONE, which consumes that event. Other actions return false
     * so the system keeps its default handling.
     */
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        FragLogin.triggerLogin(this.fragment);
        return true;
    }
}
