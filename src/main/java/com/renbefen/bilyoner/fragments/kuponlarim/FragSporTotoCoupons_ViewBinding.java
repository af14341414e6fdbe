/*
 * Assigns the fragment's list view and progress bar from an inflated layout and throws if either
 * id is missing. unbind sets both fields and the target to null; a second unbind throws
 * IllegalStateException.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class FragSporTotoCoupons_ViewBinding<T extends FragSporTotoCoupons>
        implements Unbinder {
    protected T target;

    public FragSporTotoCoupons_ViewBinding(T target, View source) {
        this.target = target;
        // Both views are required, so the layout must contain lstExpandable and progressBar.
        target.listView = Utils.findRequiredViewAsType(source, R.id.lstExpandable, "field 'listView'", ExpandableListView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.listView = null;
        target.progressBar = null;
        this.target = null;
    }
}
