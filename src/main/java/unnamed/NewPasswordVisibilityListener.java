/*
 * Switches the new password field's input type on each toggle change, 18 when unchecked and 146
 * when checked, then moves the cursor to the end of the current text in both branches so typing
 * continues after the last character.
 */
package unnamed;

import android.widget.CompoundButton;

import com.renbefen.bilyoner.fragments.upperMenu.FragChangePassword;

public final class NewPasswordVisibilityListener implements android.widget.CompoundButton.OnCheckedChangeListener {
   final FragChangePassword fragment;

   public NewPasswordVisibilityListener(FragChangePassword fragment) {
      this.fragment = fragment;
   }

   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      if(!checked) {
         this.fragment.newPasswordEditText.setInputType(18);
         this.fragment.newPasswordEditText.setSelection(this.fragment.newPasswordEditText.getText().length());
      } else {
         this.fragment.newPasswordEditText.setInputType(146);
         this.fragment.newPasswordEditText.setSelection(this.fragment.newPasswordEditText.getText().length());
      }

   }
}
