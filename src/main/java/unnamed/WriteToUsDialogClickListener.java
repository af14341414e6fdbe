/*
 * Dialog button handler that reaches the fragment through the create-case callback and calls
 * onConfirm on its presenter.
 */
package unnamed;

import android.content.DialogInterface;

final class WriteToUsDialogClickListener implements DialogInterface.OnClickListener {
    final CreateCaseCallback owner;

    WriteToUsDialogClickListener(CreateCaseCallback callback) {
        owner = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Skipped when the presenter is null; the button index is ignored.
        if (owner.owner.presenter != null) {
            owner.owner.presenter.onConfirm();
        }
    }
}
