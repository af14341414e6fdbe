/*
 * Sets the renew password field's input type from the toggle state, 146 for checked and 18 for
 * unchecked, and in both cases moves the cursor to index length, so with five characters typed it
 * sits at 5, after the last one.
 */
package unnamed;

import android.widget.CompoundButton;

import com.renbefen.bilyoner.fragments.upperMenu.FragChangePassword;

public final class RenewPasswordVisibilityListener implements android.widget.CompoundButton.OnCheckedChangeListener {
   final FragChangePassword fragment;

   public RenewPasswordVisibilityListener(FragChangePassword fragment) {
      this.fragment = fragment;
   }

   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      if(!checked) {
         this.fragment.renewPasswordEditText.setInputType(18);
         this.fragment.renewPasswordEditText.setSelection(this.fragment.renewPasswordEditText.getText().length());
      } else {
         this.fragment.renewPasswordEditText.setInputType(146);
         this.fragment.renewPasswordEditText.setSelection(this.fragment.renewPasswordEditText.getText().length());
      }

   }
}
