/*
 * Click handler for ActionTask2's server-error dialog. Clearing serverErrorShown lets the next
 * -999 or -404 error show a dialog again, and the click then calls doNothing.
 */
package unnamed;

import android.content.DialogInterface;

final class ServerErrorClickListener2 implements DialogInterface.OnClickListener {
    private final ActionTask2 actionTask2;

    ServerErrorClickListener2(ActionTask2 actionTask2) {
        this.actionTask2 = actionTask2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        ActionTask2.serverErrorShown = false;
        ActionTask2.doNothing();
    }
}
