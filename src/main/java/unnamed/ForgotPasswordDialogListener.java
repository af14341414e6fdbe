/*
 * Listens for a click in the forgot-password result dialog and confirms through the fragment's
 * presenter.
 */
package unnamed;

import android.content.DialogInterface;

final class ForgotPasswordDialogListener implements DialogInterface.OnClickListener {
    final ForgotPasswordRequest task;


    ForgotPasswordDialogListener(ForgotPasswordRequest forgotPasswordRequest) {
        this.task = forgotPasswordRequest;
    }

    /**
     * Every button index is treated the same way. If the fragment has no presenter, the click does
     * nothing.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.task.fragment.presenter != null) {
            this.task.fragment.presenter.onConfirm();
        }
    }
}
