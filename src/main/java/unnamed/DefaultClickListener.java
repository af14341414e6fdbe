/*
 * Click handler for ActionTask2's generic error dialog. A click only calls the empty
 * ActionTask2.doNothing and resets no flag.
 */
package unnamed;

import android.content.DialogInterface;

final class DefaultClickListener implements DialogInterface.OnClickListener {
    private final ActionTask2 actionTask2;

    DefaultClickListener(ActionTask2 actionTask2) {
        this.actionTask2 = actionTask2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        ActionTask2.doNothing();
    }
}
