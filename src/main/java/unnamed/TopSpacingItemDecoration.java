package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class TopSpacingItemDecoration extends act {
    private int topSpacing;

    public TopSpacingItemDecoration(int topSpacing) {
        this.topSpacing = topSpacing;
    }

    @Override
    public final void a(Rect rect, View view) {
        // Only the top edge is written; the other edges of rect stay as passed in.
        rect.top = this.topSpacing;
    }
}
