/*
 * Shows a fixed confirmation message whose positive and negative buttons report onConfirm and
 * onCancel to one ConfirmListener. Passing false to the super constructor means back and outside
 * touch do not cancel it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class ConfirmDialog extends AlertDialog {

	public ConfirmDialog(Context context, ConfirmListener confirmListener) {
		super(context, false, null);
		this.setMessage(context.getString(2131230968));
		this.setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(2131231222), new ConfirmOkClickListener(this, confirmListener));
		this.setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getString(2131230915), new ConfirmCancelClickListener(this, confirmListener));
	}
}
