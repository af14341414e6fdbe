/*
 * Forwards the ticket dialog's dismissal to the adapter's dismissCallback. The field is read at
 * dismiss time, and nothing happens while it is null.
 */
package unnamed;

import android.content.DialogInterface;

final class SerialDismissListener implements android.content.DialogInterface.OnDismissListener {
    final SerialClickListener parent;

    SerialDismissListener(SerialClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (parent.adapter.dismissCallback != null) {
            parent.adapter.dismissCallback.onDismissed();
        }
    }
}
