/*
 * Calls onConfirm on the ConfirmListener when the positive button of a ConfirmDialog is pressed.
 * The dialog reference is stored but not read.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmOkClickListener implements DialogInterface.OnClickListener {

	final ConfirmDialog dialog;
	final ConfirmListener callback;

	ConfirmOkClickListener(ConfirmDialog confirmDialog, ConfirmListener confirmListener) {
		this.dialog = confirmDialog;
		this.callback = confirmListener;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		this.callback.onConfirm();
	}
}
