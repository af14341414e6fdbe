/*
 * Looks up three required views in the inflated root and stores them in the target fragment's
 * listView, emptyView and progressBar fields, then clears them again on unbind. The constructor
 * fails if any view is missing or has the wrong type. unbind may run only once.
 */
package com.renbefen.bilyoner.fragments.canliSonuclar;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.views.PZTTextView;

public class FragLiveScores_ViewBinding<T extends FragLiveScores> implements Unbinder {
    protected T target;

    public FragLiveScores_ViewBinding(T t, View view) {
        this.target = t;
        t.listView = Utils.findRequiredViewAsType(view, 2131689758, "field 'listView'", ExpandableListView.class);
        t.emptyView = Utils.findRequiredViewAsType(view, 2131689678, "field 'emptyView'", PZTTextView.class);
        t.progressBar = Utils.findRequiredViewAsType(view, 2131689676, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.listView = null;
        t.emptyView = null;
        t.progressBar = null;
        this.target = null;
    }
}
