/*
 * Butter Knife click listener that hands a debounced tap on the forgot-password submit button to
 * the fragment's shared button handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.upperMenu.FragForgotPassword;
import com.renbefen.bilyoner.fragments.upperMenu.FragForgotPassword_ViewBinding;

public final class ForgotPasswordButtonListener extends DebouncingOnClickListener {
    final FragForgotPassword_ViewBinding binding;
    final FragForgotPassword fragment;


    public ForgotPasswordButtonListener(FragForgotPassword_ViewBinding fragForgotPassword_ViewBinding, FragForgotPassword fragForgotPassword) {
        this.binding = fragForgotPassword_ViewBinding;
        this.fragment = fragForgotPassword;
    }

    /**
     * ForgotPasswordCancelListener calls the same handler, so the view passed here is the only
     * thing that separates the two buttons.
     */
    public final void doClick(View view) {
        this.fragment.buttonClicked(view);
    }
}
