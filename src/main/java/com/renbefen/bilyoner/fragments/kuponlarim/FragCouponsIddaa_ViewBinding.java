/*
 * Connects the list and progress bar of a FragCouponsIddaa to views in its layout and clears them
 * on unbind; a second unbind throws IllegalStateException because target is already null.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class FragCouponsIddaa_ViewBinding<T extends FragCouponsIddaa> implements Unbinder {
    protected T target;

    public FragCouponsIddaa_ViewBinding(T target, View source) {
        this.target = target;

        // The list is looked up as an ExpandableListView; a missing view or a view of another type
        // makes the lookup throw.
        target.listView = Utils.findRequiredViewAsType(source, R.id.fccpl_lv_events, "field 'listView'", ExpandableListView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.fccpl_pb_loading, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) throw new IllegalStateException("Bindings already cleared.");

        t.listView = null;
        t.progressBar = null;

        this.target = null;
    }
}
