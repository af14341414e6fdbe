// Stand-in for the ActionBar-PullToRefresh library (not served), for building and running here.
package uk.co.senab.actionbarpulltorefresh.library.listeners;

import android.view.View;

public interface OnRefreshListener {
    void onRefreshStarted(View view);
}
