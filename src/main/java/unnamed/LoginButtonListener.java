/*
 * Butter Knife click listener that starts login from the login screen's button through the
 * fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.upperMenu.FragLogin;
import com.renbefen.bilyoner.fragments.upperMenu.FragLogin_ViewBinding;

public final class LoginButtonListener extends DebouncingOnClickListener {
    final FragLogin_ViewBinding binding;
    final FragLogin fragment;


    public LoginButtonListener(FragLogin_ViewBinding fragLogin_ViewBinding, FragLogin fragLogin) {
        this.binding = fragLogin_ViewBinding;
        this.fragment = fragLogin;
    }

    /**
     * Called only for clicks the debouncing base class accepts, so a quick double tap does not
     * start two logins at once.
     */
    public final void doClick(View view) {
        this.fragment.onLoginClick();
    }
}
