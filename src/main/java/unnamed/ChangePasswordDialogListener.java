/*
 * Dialog button handler for the password change result: calls onConfirm on the fragment's
 * presenter when one is set, then resets the session with true whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

final class ChangePasswordDialogListener implements DialogInterface.OnClickListener {
   final ChangePasswordRequest request;

   ChangePasswordDialogListener(ChangePasswordRequest request) {
      this.request = request;
   }

   public final void onClick(DialogInterface dialog, int which) {
      if(this.request.passwordFragment.presenter != null) {
         this.request.passwordFragment.presenter.onConfirm();
      }

      SessionManager.resetSession(true);
   }
}
