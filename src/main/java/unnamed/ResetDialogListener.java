/*
 * Click listener for the dialog shown after error -10 clears the session. A click only calls
 * ActionTask.reset.
 */
package unnamed;

import android.content.DialogInterface;

final class ResetDialogListener implements DialogInterface.OnClickListener {

    final ActionTask task;

    ResetDialogListener(ActionTask task) {

        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        ActionTask.reset();
    }
}
