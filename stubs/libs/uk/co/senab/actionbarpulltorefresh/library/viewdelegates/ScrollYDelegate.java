// Stand-in for the ActionBar-PullToRefresh library (not served), for building and running here.
package uk.co.senab.actionbarpulltorefresh.library.viewdelegates;

import android.view.View;

/** A view is ready for a pull when it is not scrolled down. */
public class ScrollYDelegate implements ViewDelegate {
    @Override
    public boolean isReadyForPull(View view, float x, float y) {
        return view.getScrollY() <= 0;
    }
}
