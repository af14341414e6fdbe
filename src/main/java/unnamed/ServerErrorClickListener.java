/*
 * Click handler for ActionBase's server-error dialog. It clears serverErrorShown so the next -999
 * or 404 error can show a dialog, then calls onDialogConfirmed(false).
 */
package unnamed;

import android.content.DialogInterface;

final class ServerErrorClickListener implements DialogInterface.OnClickListener {
    private final ActionBase actionBase;

    ServerErrorClickListener(ActionBase actionBase) {
        this.actionBase = actionBase;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        ActionBase.serverErrorShown = false;
        actionBase.onDialogConfirmed(false);
    }
}
