/*
 * After each edit, shows the showNewPassword view when the new password field holds at least one
 * character and sets it to GONE when the field is empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.renbefen.bilyoner.fragments.upperMenu.FragChangePassword;

public final class NewPasswordTextWatcher implements TextWatcher {
   final FragChangePassword fragment;

   public NewPasswordTextWatcher(FragChangePassword fragment) {
      this.fragment = fragment;
   }

   public final void afterTextChanged(Editable editable) {
      if(this.fragment.newPasswordEditText.length() > 0) {
         this.fragment.showNewPassword.setVisibility(View.VISIBLE);
      } else {
         this.fragment.showNewPassword.setVisibility(View.GONE);
      }

   }

   /**
    * Left empty; only afterTextChanged does work, and the other two exist to satisfy TextWatcher.
    */
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
