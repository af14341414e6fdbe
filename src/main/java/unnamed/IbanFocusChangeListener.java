/*
 * When the IBAN edit text gains focus while empty, fills it with "TR " and places the cursor after
 * that prefix, so typing starts after it. Losing focus, or gaining it with text already present,
 * leaves the field unchanged.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.renbefen.bilyoner.views.IbanInputField;

public final class IbanFocusChangeListener implements View.OnFocusChangeListener {
    final IbanInputField ibanInputField;

    public IbanFocusChangeListener(IbanInputField ibanInputField) {
        this.ibanInputField = ibanInputField;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && TextUtils.isEmpty(this.ibanInputField.editTextIbanInput.getText())) {
            this.ibanInputField.editTextIbanInput.setText("TR ");
            // Equal start and end values give a bare cursor at the end of the text rather than a
            // selected range.
            this.ibanInputField.editTextIbanInput.setSelection(this.ibanInputField.editTextIbanInput.getText().toString().length(), this.ibanInputField.editTextIbanInput.getText().toString().length());
        }
    }
}
