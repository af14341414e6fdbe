/*
 * Change-password action tied to the fragment that issued it; each response is shown as its result
 * message in a dialog whose button notifies the fragment's presenter and resets the session.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$ChangePasswordActionResponse;
import com.renbefen.bilyoner.fragments.upperMenu.FragChangePassword;

public final class ChangePasswordRequest extends ChangePasswordAction {
   final FragChangePassword passwordFragment;

   public ChangePasswordRequest(FragChangePassword passwordFragment, Context context, String oldPassword, String newPassword, int mode) {
      super(context, oldPassword, newPassword, mode);
      this.passwordFragment = passwordFragment;
   }

   public final void onResponse(Aesop$BaseActionResponse response) {
      // Throws ClassCastException if the response is not the change-password subtype.
      Aesop$ChangePasswordActionResponse passwordResponse = (Aesop$ChangePasswordActionResponse)response;
      (new ButtonListDialog(this.context, passwordResponse.resultMessage, new ChangePasswordDialogListener(this))).show();
   }
}
