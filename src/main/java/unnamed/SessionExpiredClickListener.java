/*
 * Click handler for ActionBase's -900 dialog. It clears sessionExpiredShown so a later expiry can
 * show a dialog again, then calls onDialogConfirmed(false).
 */
package unnamed;

import android.content.DialogInterface;

final class SessionExpiredClickListener implements DialogInterface.OnClickListener {
    private final ActionBase actionBase;

    SessionExpiredClickListener(ActionBase actionBase) {
        this.actionBase = actionBase;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        ActionBase.sessionExpiredShown = false;
        actionBase.onDialogConfirmed(false);
    }
}
