/*
 * Click handler for ActionTask2's session-expired dialog. Clearing sessionExpiredShown lets the
 * next -900 error show a dialog again.
 */
package unnamed;

import android.content.DialogInterface;

final class ExpiredClickListener implements DialogInterface.OnClickListener {
    private final ActionTask2 actionTask2;

    ExpiredClickListener(ActionTask2 actionTask2) {
        this.actionTask2 = actionTask2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        ActionTask2.sessionExpiredShown = false;
        ActionTask2.doNothing();
    }
}
