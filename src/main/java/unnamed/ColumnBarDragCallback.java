/*
 * ViewDragHelper callback that captures only the layout's drag view, keeps it horizontally inside
 * the layout, and reports each move as a fraction to the layout's listener while the layout's
 * touched flag is set.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.views.SporTotoColumnBarDragLayout;
import android.support.v4.widget.ViewDragHelper;

public final class ColumnBarDragCallback extends ViewDragHelper.Callback {
    final SporTotoColumnBarDragLayout dragLayout;

    private ColumnBarDragCallback(SporTotoColumnBarDragLayout dragLayout) {
        super();
        this.dragLayout = dragLayout;
    }

    /**
     * The byte argument is unused; it only gives outside code a way to reach the private
     * constructor.
     */
    public ColumnBarDragCallback(SporTotoColumnBarDragLayout layout, byte dummy) {
        this(layout);
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        return view == SporTotoColumnBarDragLayout.getDragView(this.dragLayout);
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        int paddingLeft = this.dragLayout.getPaddingLeft();
        // For padding 10, layout width 410, view width 100 and left 160, this gives (160 - 10) /
        // (410 - 100 - 10) = 0.5. A zero denominator yields infinity or NaN rather than an
        // exception.
        double fraction = (double) (left - paddingLeft) / (double) (this.dragLayout.getWidth() - SporTotoColumnBarDragLayout.getDragView(this.dragLayout).getWidth() - paddingLeft);
        if (this.dragLayout.touched && SporTotoColumnBarDragLayout.getListener(this.dragLayout) != null) {
            SporTotoColumnBarDragLayout.getListener(this.dragLayout).onProgress(fraction);
        }

    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left, int dx) {
        new StringBuilder("clampViewPositionHorizontal ").append(left).append(",").append(dx);
        int paddingLeft = this.dragLayout.getPaddingLeft();
        int maxLeft = this.dragLayout.getWidth() - SporTotoColumnBarDragLayout.getDragView(this.dragLayout).getWidth();
        // max is applied before min, so when the view is wider than the space, maxLeft wins. With
        // padding 10 and maxLeft 310, left 0 gives 10 and left 500 gives 310.
        return Math.min(Math.max(left, paddingLeft), maxLeft);
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return this.dragLayout.getWidth();
    }
}
