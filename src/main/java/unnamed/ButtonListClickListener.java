/*
 * Forwards a press on a ButtonListDialog button to the dialog's ChoiceListener with the button id.
 * The listener is read at click time, and a null listener means nothing happens.
 */
package unnamed;

import android.content.DialogInterface;

final class ButtonListClickListener implements DialogInterface.OnClickListener {

	final ButtonListDialog dialog;

	ButtonListClickListener(ButtonListDialog buttonListDialog) {
		this.dialog = buttonListDialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		if (this.dialog.listener != null) {
			this.dialog.listener.onChoice(i);
		}
	}
}
