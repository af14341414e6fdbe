/*
 * Fills and clears the sort-row holder's text view field: the constructor looks the view up by id
 * inside the row, and unbind sets the field back to null.
 */
package com.renbefen.bilyoner.adapters.tribune;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseTribuneSortItemListAdapter$ViewHolder_ViewBinding<T extends BaseTribuneSortItemListAdapter$ViewHolder> implements Unbinder {
    protected T target;

    public BaseTribuneSortItemListAdapter$ViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        target.textView = Utils.findRequiredViewAsType(view, 2131690404, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was set to null by the first call before the
        // field was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.textView = null;
    }
}
