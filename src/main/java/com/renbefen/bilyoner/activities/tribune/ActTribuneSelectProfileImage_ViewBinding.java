/*
 * Wires the two views of ActTribuneSelectProfileImage from its layout and clears them again on
 * unbind. The constructor must run before the activity touches either field.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class ActTribuneSelectProfileImage_ViewBinding<T extends ActTribuneSelectProfileImage> implements Unbinder {
    protected T target;

    public ActTribuneSelectProfileImage_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // A second unbind fails here, because target was set to null at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.progressBar = null;

        this.target = null;
    }
}
