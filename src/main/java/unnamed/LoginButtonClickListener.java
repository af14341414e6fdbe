/*
 * Forwards login button clicks to the target view's loginButtonClicked; the
 * DebouncingOnClickListener base filters out rapid repeated clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.views.BilyonerLoginAction;
import com.renbefen.bilyoner.views.BilyonerLoginAction_ViewBinding;

public final class LoginButtonClickListener extends DebouncingOnClickListener {
    final BilyonerLoginAction_ViewBinding binding;
    final BilyonerLoginAction action;

    public LoginButtonClickListener(BilyonerLoginAction_ViewBinding binding, BilyonerLoginAction target) {
        this.binding = binding;
        action = target;
    }

    @Override
    public final void doClick(View p) {
        action.loginButtonClicked();
    }
}
