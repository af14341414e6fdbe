/*
 * Butter Knife click listener that hands a debounced tap on the login screen's write-to-us button
 * to the fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.upperMenu.FragLogin;
import com.renbefen.bilyoner.fragments.upperMenu.FragLogin_ViewBinding;

public final class LoginWriteToUsListener extends DebouncingOnClickListener {
    final FragLogin_ViewBinding binding;
    final FragLogin fragment;


    public LoginWriteToUsListener(FragLogin_ViewBinding fragLogin_ViewBinding, FragLogin fragLogin) {
        this.binding = fragLogin_ViewBinding;
        this.fragment = fragLogin;
    }

    /**
     * Called only for clicks the debouncing base class accepts; the handler takes no view.
     */
    public final void doClick(View view) {
        this.fragment.onWriteToUsButtonClick();
    }
}
