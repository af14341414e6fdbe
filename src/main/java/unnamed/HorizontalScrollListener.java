/*
 * Callback type taking a HorizontalScrollViewWithScrollListener together with dx and dy values.
 */
package unnamed;

import com.renbefen.bilyoner.views.HorizontalScrollViewWithScrollListener;

public interface HorizontalScrollListener {
    void onScrolled(HorizontalScrollViewWithScrollListener view, int dx, int dy);
}
