/*
 * Binds and clears the list and empty-state views of the notifications screen. Each view is looked
 * up by id and cast; a missing id or a wrong type makes the lookup fail. unbind nulls both fields
 * and the target, so calling it twice throws.
 */
package com.renbefen.bilyoner.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class ActNotifications_ViewBinding<T extends ActNotifications> implements Unbinder {

    protected T target;

    public ActNotifications_ViewBinding(T target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view_stub, "field 'listView'", ListView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", PZTTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listView = null;
        target.emptyView = null;

        this.target = null;
    }
}
