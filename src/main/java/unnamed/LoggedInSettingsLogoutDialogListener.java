/*
 * Handles the logged-in settings logout confirmation dialog: the positive button confirms through
 * the presenter and then starts a logout action for the fragment's activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.fragments.upperMenu.FragLoggedInSettings;

public final class LoggedInSettingsLogoutDialogListener implements DialogInterface.OnClickListener {
    final FragLoggedInSettings fragment;


    public LoggedInSettingsLogoutDialogListener(FragLoggedInSettings fragLoggedInSettings) {
        this.fragment = fragLoggedInSettings;
    }

    /**
     * -1 is DialogInterface.BUTTON_POSITIVE, so negative and neutral clicks fall to the default
     * case and do nothing. Logout still starts when no presenter is set.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case -1:
                if (this.fragment.presenter != null) {
                    this.fragment.presenter.onConfirm();
                }
                new LogoutAction(FragLoggedInSettings.activityOf(this.fragment)).start();
                return;
            default:
                return;
        }
    }
}
