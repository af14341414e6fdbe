/*
 * Clickable text span that forwards each click to the given View.OnClickListener, passing the
 * clicked view unchanged.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ListenerClickableSpan extends ClickableSpan {

    final View.OnClickListener listener;

    public ListenerClickableSpan(View.OnClickListener listener) {

        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {

        listener.onClick(view);
    }
}
