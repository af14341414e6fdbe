/*
 * Connects DialogSistem's gridView to the source view. It attaches a click listener, built from
 * this binding and the dialog, to the view with the literal id used by the dialog's @OnClick.
 * unbind undoes both steps once, and calling it again throws IllegalStateException.
 */
package com.renbefen.bilyoner.dialog;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

import unnamed.SistemClickListener;

public class DialogSistem_ViewBinding<T extends DialogSistem> implements Unbinder {
    protected T target;
    private View button;

    public DialogSistem_ViewBinding(final T target, View source) {
        this.target = target;
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridViewSistem, "field 'gridView'", GridView.class);
        View view = Utils.findRequiredView(source, 2131689876, "method 'buttonClicked'");
        this.button = view;
        view.setOnClickListener(new SistemClickListener(this, target));
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.gridView = null;
        // The listener is detached before the reference is dropped, so the view no longer points
        // back at this binding or the dialog.
        this.button.setOnClickListener(null);
        this.button = null;
        this.target = null;
    }
}
