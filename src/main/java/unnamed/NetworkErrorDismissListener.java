/*
 * When the network error dialog is clicked, clears ActionTask.networkErrorShown so the next -999
 * or 404 error can show a dialog again.
 */
package unnamed;

import android.content.DialogInterface;

final class NetworkErrorDismissListener implements DialogInterface.OnClickListener {

    final ActionTask task;

    NetworkErrorDismissListener(ActionTask task) {

        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        ActionTask.networkErrorShown = false;

        ActionTask.reset();
    }
}
