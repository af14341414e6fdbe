/*
 * Holds a TextInputLayout and, in its override of a, makes the view passed in visible.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;
import android.view.View;

public final class InputLayoutShowAction extends qk {
    final TextInputLayout layout;

    public InputLayoutShowAction(TextInputLayout nROInputLayout) {
        this.layout = nROInputLayout;
    }

    @Override
    public final void a(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
