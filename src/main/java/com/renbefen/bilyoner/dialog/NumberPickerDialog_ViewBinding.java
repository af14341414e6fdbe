/*
 * Binds the gridView field of a NumberPickerDialog from a source view; no click handlers are
 * wired. unbind clears that field and the target, and throws IllegalStateException if called
 * again.
 */
package com.renbefen.bilyoner.dialog;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class NumberPickerDialog_ViewBinding<T extends NumberPickerDialog> implements Unbinder {
    protected T target;

    public NumberPickerDialog_ViewBinding(T target, View source) {
        this.target = target;
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridViewSistem, "field 'gridView'", GridView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.gridView = null;
        this.target = null;
    }
}
