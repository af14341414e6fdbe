/*
 * Keeps the IBAN field starting with "TR " and enables relativeLayoutContainer only while the text
 * is at least 27 characters long. onTextChanged disables the container on every edit before
 * checking the length.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.renbefen.bilyoner.views.IbanInputField;

public final class IbanTextWatcher implements TextWatcher {
    final IbanInputField ibanInputField;

    public IbanTextWatcher(IbanInputField ibanInputField) {
        this.ibanInputField = ibanInputField;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.ibanInputField.relativeLayoutContainer.setEnabled(false);
        // Example: "TR " plus 24 more characters is 27, which enables the container, while 26
        // characters leave it disabled.
        if (s.toString().length() >= 27) {
            this.ibanInputField.relativeLayoutContainer.setEnabled(true);
        } else if (before == 1 && start == 26) {
            this.ibanInputField.relativeLayoutContainer.setEnabled(false);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Any text lacking the prefix is replaced by just "TR ", so "TR1234" becomes "TR ".
        // Calling setText runs this watcher again, but "TR " passes the check, so the loop stops
        // there.
        if (!s.toString().startsWith("TR ")) {
            this.ibanInputField.editTextIbanInput.setText("TR ");
            this.ibanInputField.editTextIbanInput.setSelection(this.ibanInputField.editTextIbanInput.getText().toString().length(), this.ibanInputField.editTextIbanInput.getText().toString().length());
        }
    }
}
