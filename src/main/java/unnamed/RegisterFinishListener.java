/*
 * Closes the register activity when any button of the result dialog is clicked.
 */
package unnamed;

import android.content.DialogInterface;

final class RegisterFinishListener implements DialogInterface.OnClickListener {
    final RegisterAction2 action;

    RegisterFinishListener(RegisterAction2 action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.action.activity.finish();
    }
}
