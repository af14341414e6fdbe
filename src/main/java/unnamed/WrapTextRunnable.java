/*
 * Deferred step that lets a drop-down row's text view run over two lines by turning off
 * single-line mode and capping the text at two lines.
 */
package unnamed;

import com.renbefen.bilyoner.views.PZTTextView;

final class WrapTextRunnable implements Runnable {
    final WrappingSpinnerAdapter owner;
    final PZTTextView view;

    WrapTextRunnable(WrappingSpinnerAdapter owner, PZTTextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        view.setSingleLine(false);
        view.setMaxLines(2);
    }
}
