/*
 * Forwards the ticket dialog's show event to the adapter's showCallback, if one is set when the
 * dialog appears.
 */
package unnamed;

import android.content.DialogInterface;

final class SerialShowListener implements android.content.DialogInterface.OnShowListener {
    final SerialClickListener parent;

    SerialShowListener(SerialClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        if (parent.adapter.showCallback != null) {
            parent.adapter.showCallback.onShown();
        }
    }
}
