/*
 * Click handler for ActionTask2's -10 dialog, shown after the session is cleared. A click only
 * calls ActionTask2.doNothing.
 */
package unnamed;

import android.content.DialogInterface;

final class ErrorClickListener implements DialogInterface.OnClickListener {
    private final ActionTask2 actionTask2;

    ErrorClickListener(ActionTask2 actionTask2) {
        this.actionTask2 = actionTask2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        ActionTask2.doNothing();
    }
}
