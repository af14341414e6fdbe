/*
 * Cancel listener for the progress dialog that keeps its task, but its onCancel takes no action.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {

    final ActionTask task;

    CancelListener(ActionTask task) {

        this.task = task;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
