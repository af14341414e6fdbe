/*
 * Binds TribunePreferencesItemView's label and switch fields from its inflated layout, failing if
 * either view is missing or of the wrong type. unbind clears both fields and the target.
 */
package com.renbefen.bilyoner.views.tribune;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class TribunePreferencesItemView_ViewBinding<T extends com.renbefen.bilyoner.views.tribune.TribunePreferencesItemView> implements Unbinder {
    protected T target;

    public TribunePreferencesItemView_ViewBinding(T target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.switchView = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'switchView'", Switch.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        if (target == null) {
            // Guards against a second unbind, since target is cleared at the end of the first.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.textView = null;
        target.switchView = null;

        this.target = null;
    }
}
