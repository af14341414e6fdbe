/*
 * Binds a ViewAnimatorHelper to a ScoreItemCallback, so that call(), which takes no arguments, can
 * still pass that helper to onItemSelected.
 */
package unnamed;

final class BoundCallback implements Callback {
    final ViewAnimatorHelper owner;
    final ScoreItemCallback handler;

    BoundCallback(ViewAnimatorHelper viewAnimatorHelper, ScoreItemCallback scoreItemCallback) {
        this.owner = viewAnimatorHelper;
        this.handler = scoreItemCallback;
    }

    @Override
    public final void call() {
        this.handler.onItemSelected(this.owner);
    }
}
