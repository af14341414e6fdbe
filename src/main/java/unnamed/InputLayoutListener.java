/*
 * Keeps one TextInputLayout and, on each a(ck) call, hands item.a.d() to the a method of whatever
 * TextInputLayout.d returns for that layout.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;

public final class InputLayoutListener implements cm {
    final TextInputLayout layout;

    public InputLayoutListener(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void a(ck item) {
        TextInputLayout.d(this.layout).a(item.a.d());
    }
}
