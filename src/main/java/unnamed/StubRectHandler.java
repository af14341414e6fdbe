/*
 * Implements DescendantOffsetImpl by forwarding the group, child view and rectangle unchanged to
 * ViewRectHelper.offsetRect.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

final class StubRectHandler implements DescendantOffsetImpl {
    private StubRectHandler() {
    }

    @Override
    public final void applyRect(ViewGroup viewGroup, View view, Rect rect) {
        ViewRectHelper.offsetRect(viewGroup, view, rect);
    }
}
