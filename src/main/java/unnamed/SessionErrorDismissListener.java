/*
 * Clears ActionTask.sessionErrorShown on click so the next -900 error can show its dialog. Until
 * then, further -900 errors show nothing.
 */
package unnamed;

import android.content.DialogInterface;

final class SessionErrorDismissListener implements DialogInterface.OnClickListener {

    final ActionTask task;

    SessionErrorDismissListener(ActionTask task) {

        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        ActionTask.sessionErrorShown = false;

        ActionTask.reset();
    }
}
