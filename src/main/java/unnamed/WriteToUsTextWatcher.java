/*
 * Text watcher bound to FragWriteToUs whose three callbacks all have empty bodies, so text edits
 * trigger no action.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.renbefen.bilyoner.fragments.upperMenu.FragWriteToUs;

public final class WriteToUsTextWatcher implements TextWatcher {
    final FragWriteToUs owner;

    public WriteToUsTextWatcher(FragWriteToUs fragWriteToUs) {
        owner = fragWriteToUs;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
