/*
 * Binds the four views of a BaseTribuneListUserView by resource id onto its package-visible
 * fields, and unbind clears them again. A second unbind throws instead of being ignored.
 */
package com.renbefen.bilyoner.views.tribune;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorberix.mea.android.ui.views.MTSEndlessRecyclerView;
import com.renbefen.bilyoner.R;

public class BaseTribuneListUserView_ViewBinding<T extends BaseTribuneListUserView> implements Unbinder {
    protected T target;

    public BaseTribuneListUserView_ViewBinding(T target, View source) {
        this.target = target;
        // A missing view or one of the wrong type makes the lookup throw, and the quoted field
        // name appears in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MTSEndlessRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.textViewNoItemInfo = Utils.findRequiredViewAsType(source, R.id.text_view_no_item_info, "field 'textViewNoItemInfo'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.recyclerView = null;
        target.refreshLayout = null;
        target.textViewNoItemInfo = null;
        target.progressBar = null;
        // Clearing target is what makes a repeated unbind reach the exception above.
        this.target = null;
    }
}
