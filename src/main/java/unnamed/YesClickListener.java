/*
 * Click handler for ActionBase's -10 dialog, shown after the session is cleared. It is the only
 * listener that calls onDialogConfirmed with true.
 */
package unnamed;

import android.content.DialogInterface;

final class YesClickListener implements DialogInterface.OnClickListener {
    private final ActionBase actionBase;

    YesClickListener(ActionBase actionBase) {
        this.actionBase = actionBase;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        actionBase.onDialogConfirmed(true);
    }
}
