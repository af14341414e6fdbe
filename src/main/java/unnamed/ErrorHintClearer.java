/*
 * Holds a TextInputLayout and a text. Its override of b puts that text on the view that
 * TextInputLayout.c returns for the layout, then hides the view passed to b.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;
import android.view.View;

public final class ErrorHintClearer extends qk {
    final TextInputLayout textInputLayout;
    final CharSequence errorText;

    public ErrorHintClearer(TextInputLayout textInputLayout, CharSequence charSequence) {
        this.textInputLayout = textInputLayout;
        this.errorText = charSequence;
    }

    @Override
    public final void b(View view) {
        TextInputLayout.c(this.textInputLayout).setText(this.errorText);
        // INVISIBLE hides the view but keeps its layout space.
        view.setVisibility(View.INVISIBLE);
    }
}
