/*
 * Forwards settings button clicks to the target view's settingsButtonClicked; the
 * DebouncingOnClickListener base filters out rapid repeated clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.views.BilyonerLoginAction;
import com.renbefen.bilyoner.views.BilyonerLoginAction_ViewBinding;

public final class SettingsButtonClickListener extends DebouncingOnClickListener {
    final BilyonerLoginAction_ViewBinding binding;
    final BilyonerLoginAction action;

    public SettingsButtonClickListener(BilyonerLoginAction_ViewBinding binding, BilyonerLoginAction target) {
        this.binding = binding;
        action = target;
    }

    @Override
    public final void doClick(View p) {
        action.settingsButtonClicked();
    }
}
