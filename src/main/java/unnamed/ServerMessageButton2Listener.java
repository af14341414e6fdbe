/*
 * Handles the second button of a ServerMessageDialog. When the server response has a non-empty
 * button2Action, the listener parses it as a URI and starts an ACTION_VIEW intent for it from the
 * stored context. A null or empty action starts nothing. The response is read at click time, not
 * copied.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.renbefen.aesop.Aesop$HelloServerActionResponse;

final class ServerMessageButton2Listener implements DialogInterface.OnClickListener {

	final ServerMessageDialog dialog;
	final Aesop$HelloServerActionResponse response;
	final Context context;

	ServerMessageButton2Listener(ServerMessageDialog serverMessageDialog, Aesop$HelloServerActionResponse helloServerResponse, Context context) {
		this.dialog = serverMessageDialog;
		this.response = helloServerResponse;
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		if (!(this.response.button2Action == null || this.response.button2Action.isEmpty())) {
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			intent.setData(Uri.parse(this.response.button2Action));
			this.context.startActivity(intent);
		}
	}
}
