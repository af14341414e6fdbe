/*
 * Sets a fixed top offset of topSpacing pixels on every item of a RecyclerView, including the
 * first, and leaves the other three sides as they are.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.support.v7.widget.RecyclerView;

public final class TopSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int topSpacing;

    public TopSpacingItemDecoration(int topSpacing) {
        this.topSpacing = topSpacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        rect.top = this.topSpacing;
    }
}
