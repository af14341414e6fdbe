/*
 * Binds only a click handler: the view with the OK id is looked up and its clicks are forwarded
 * through IdentityExampleClickListener to DialogIdentityExample.buttonClicked. No fields of the
 * target are set.
 */
package com.renbefen.bilyoner.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.IdentityExampleClickListener;

public class DialogIdentityExample_ViewBinding<T extends DialogIdentityExample> implements Unbinder {
    protected T target;
    private View okButtonView;

    public DialogIdentityExample_ViewBinding(final T target, View view) {
        this.target = target;
        // A required lookup, so a layout missing this id makes construction throw.
        View res = Utils.findRequiredView(view, 2131689876, "method 'buttonClicked'");
        this.okButtonView = res;
        res.setOnClickListener(new IdentityExampleClickListener(this, target));
    }

    public void unbind() {
        // Guards against a second unbind, because target is set to null below.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.okButtonView.setOnClickListener(null);
        this.okButtonView = null;
        this.target = null;
    }
}
