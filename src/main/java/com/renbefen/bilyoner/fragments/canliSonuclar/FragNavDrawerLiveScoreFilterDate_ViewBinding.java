/*
 * Binds the date filter's list view and select-all button into the target fragment and attaches a
 * click listener to that button, then detaches and clears them again on unbind. unbind may run
 * only once, and a second call throws.
 */
package com.renbefen.bilyoner.fragments.canliSonuclar;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.views.PZTButton;

import unnamed.SelectAllDateClickListener;

public class FragNavDrawerLiveScoreFilterDate_ViewBinding<T extends FragNavDrawerLiveScoreFilterDate> implements Unbinder {
    /**
     * Held so unbind can remove the click listener from the same view it was set on.
     */
    private View view2131690055;
    protected T target;

    public FragNavDrawerLiveScoreFilterDate_ViewBinding(final T target, View source) {
        this.target = target;
        target.listView = Utils.findRequiredViewAsType(source, 2131689758, "field 'listView'", ListView.class);
        // One lookup serves both the field and the click handler. castView then checks that the
        // view is a PZTButton.
        View view = Utils.findRequiredView(source, 2131690055, "field 'btnSelectAll' and method 'selectAll'");
        target.btnSelectAll = Utils.castView(view, 2131690055, "field 'btnSelectAll'", PZTButton.class);
        this.view2131690055 = view;
        // The listener object is built from this binding and the target.
        view.setOnClickListener(new SelectAllDateClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.listView = null;
        target.btnSelectAll = null;
        // The listener is removed before the reference is dropped, so the button no longer points
        // back at this binding.
        this.view2131690055.setOnClickListener(null);
        this.view2131690055 = null;
        this.target = null;
    }
}
