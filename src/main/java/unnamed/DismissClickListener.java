/*
 * Click handler for ActionBase's generic error dialog; it reports the click to the action's
 * onDialogConfirmed hook with false.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    private final ActionBase actionBase;

    DismissClickListener(ActionBase actionBase) {
        this.actionBase = actionBase;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        actionBase.onDialogConfirmed(false);
    }
}
