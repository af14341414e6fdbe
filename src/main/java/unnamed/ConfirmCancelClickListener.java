/*
 * Calls onCancel on the ConfirmListener when the negative button of a ConfirmDialog is pressed.
 * The dialog reference is stored but never read.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmCancelClickListener implements DialogInterface.OnClickListener {

	final ConfirmDialog dialog;
	final ConfirmListener callback;

	ConfirmCancelClickListener(ConfirmDialog confirmDialog, ConfirmListener confirmListener) {
		this.dialog = confirmDialog;
		this.callback = confirmListener;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		this.callback.onCancel();
	}
}
