/*
 * Click listener for the generic error dialog of ActionTask.handleError. Any button click only
 * calls the static ActionTask.reset.
 */
package unnamed;

import android.content.DialogInterface;

final class DefaultErrorDismissListener implements DialogInterface.OnClickListener {

    final ActionTask task;

    DefaultErrorDismissListener(ActionTask task) {

        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        ActionTask.reset();
    }
}
