/*
 * Cancel listener that ActionBase.showProgress attaches only to cancelable progress dialogs; its
 * onCancel does nothing further.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelListener2 implements DialogInterface.OnCancelListener {
    private final ActionBase actionBase;

    CancelListener2(ActionBase actionBase) {
        this.actionBase = actionBase;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
