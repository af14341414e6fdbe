/*
 * Binds the progress bar and list view of an ActKampanyalar by id when constructed, and nulls both
 * fields in unbind(), which can succeed only once.
 */
package com.renbefen.bilyoner.activities.kampanyalar;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class ActKampanyalar_ViewBinding<T extends ActKampanyalar> implements Unbinder {
    protected T target;

    public ActKampanyalar_ViewBinding(T target, View source) {
        this.target = target;
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // Both fields are public in ActKampanyalar, so this binder assigns them directly. A
        // missing id or a wrong view type makes the lookup throw.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.progressBar = null;
        t.listView = null;
        this.target = null;
    }
}
