/*
 * Binds the fragment's spinner, list and progress bar from its content view, requiring each id to
 * exist with the right type, and clears them on unbind. initViews uses these fields, so it must
 * run while they are bound. Each binding can be cleared only once; a second unbind throws.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class FragMPCoupons_ViewBinding<T extends FragMPCoupons> implements Unbinder {
    protected T target;

    public FragMPCoupons_ViewBinding(T target, View source) {
        this.target = target;

        target.drawSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_draws, "field 'drawSpinner'", Spinner.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview_content, "field 'listView'", ExpandableListView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.drawSpinner = null;
        target.listView = null;
        target.progressBar = null;

        this.target = null;
    }
}
