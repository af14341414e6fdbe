/*
 * Handles a choice from the settings fragment's logout prompt. Choice -1 starts a CreateTokenTask
 * for the fragment's activity; any other choice does nothing.
 */
package unnamed;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.fragments.upperMenu.FragSettings;

public final class SettingsLogoutDialogListener implements ChoiceListener {
    final FragSettings fragment;


    public SettingsLogoutDialogListener(FragSettings fragSettings) {
        this.fragment = fragSettings;
    }

    @Override
    public final void onChoice(int i) {
        switch (i) {
            case -1:
                new CreateTokenTask(this.fragment.getActivity(), (ActMain) this.fragment.getActivity()).start();
                return;
            default:
                return;
        }
    }
}
