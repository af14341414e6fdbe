/*
 * Text watcher that enables the withdraw confirm button only while the amount field holds at least
 * one character.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;

public final class AmountTextWatcher implements TextWatcher {
    final FragWithdraw withdraw;

    public AmountTextWatcher(FragWithdraw fragWithdraw) {
        this.withdraw = fragWithdraw;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Any character enables the button, even a lone space or separator; clearing the field
        // disables it again.
        if (charSequence.length() > 0) {
            FragWithdraw.getConfirmButton(this.withdraw).setEnabled(true);
        } else {
            FragWithdraw.getConfirmButton(this.withdraw).setEnabled(false);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
