/*
 * Editor action handler for the change-password form: action id 6 triggers the fragment's static
 * submit and returns true to mark the event consumed; any other id returns false, leaving the
 * action to the text view's default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.renbefen.bilyoner.fragments.upperMenu.FragChangePassword;

public final class ChangePasswordEditorActionListener implements TextView.OnEditorActionListener {
   final FragChangePassword fragment;

   public ChangePasswordEditorActionListener(FragChangePassword fragment) {
      this.fragment = fragment;
   }

   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      boolean handled;
      if(actionId == 6) {
         FragChangePassword.triggerSubmit(this.fragment);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
