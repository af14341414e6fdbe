/*
 * Shows a server popup with a title, text and up to two buttons that open URIs. A button appears
 * only when its title is non-empty. With no second title the popup is mandatory: it cannot be
 * cancelled, it ignores dismiss, and the back key restarts ActMain with a quit extra.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.renbefen.aesop.Aesop$HelloServerActionResponse;
import com.renbefen.bilyoner.activities.ActMain;

public final class ServerMessageDialog extends AlertDialog {

	// Without a second button the dialog cannot be dismissed
	private final boolean mandatory;

	public ServerMessageDialog(Context context, Aesop$HelloServerActionResponse helloServerResponse) {
		super(context);
		this.mandatory = helloServerResponse.button2Title == null || helloServerResponse.button2Title.isEmpty();
		setTitle(helloServerResponse.popupTitle);
		setMessage(helloServerResponse.popupText);
		if (!(helloServerResponse.button1Title == null || helloServerResponse.button1Title.isEmpty())) {
			setButton(-1, helloServerResponse.button1Title, new ServerMessageButton1Listener(this, helloServerResponse, context));
		}
		if (!(helloServerResponse.button2Title == null || helloServerResponse.button2Title.isEmpty())) {
			setButton(-2, helloServerResponse.button2Title, new ServerMessageButton2Listener(this, helloServerResponse, context));
		}
		if (this.mandatory) {
			setCancelable(false);
			setCanceledOnTouchOutside(false);
		}
		return;
	}

	@Override
	public final void dismiss() {
		// AlertDialog calls dismiss after a button listener runs, so in a mandatory popup the
		// first button opens its URI and the popup stays showing.
		if (!this.mandatory) {
			super.dismiss();
		}
	}

	@Override
	public final void onBackPressed() {
		// super.onBackPressed only cancels a cancelable dialog, so a mandatory one stays open
		// while ActMain is brought forward with CLEAR_TOP and SINGLE_TOP and quit=true.
		super.onBackPressed();
		if (this.mandatory) {
			getContext().startActivity(new Intent(getContext(), ActMain.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("quit", true));
		}
	}
}
