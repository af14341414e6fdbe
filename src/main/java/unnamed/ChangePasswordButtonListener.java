/*
 * Butter Knife click listener that hands a debounced click on the change-password screen to the
 * fragment's shared button handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.upperMenu.FragChangePassword;
import com.renbefen.bilyoner.fragments.upperMenu.FragChangePassword_ViewBinding;

public final class ChangePasswordButtonListener extends DebouncingOnClickListener {
    final FragChangePassword_ViewBinding binding;
    final FragChangePassword fragment;


    public ChangePasswordButtonListener(FragChangePassword_ViewBinding fragChangePassword_ViewBinding, FragChangePassword fragChangePassword) {
        this.binding = fragChangePassword_ViewBinding;
        this.fragment = fragChangePassword;
    }

    /**
     * The debouncing base class calls this only after it accepts a click, so a repeat tap before
     * it re-enables itself is dropped. The clicked view is passed on unchanged.
     */
    public final void doClick(View view) {
        this.fragment.buttonClicked(view);
    }
}
