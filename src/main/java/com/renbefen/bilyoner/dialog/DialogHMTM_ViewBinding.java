/*
 * Binds only a click handler: the view with the OK id is looked up and its clicks are forwarded
 * through HmtmOkClickListener to DialogHMTM.onOkButtonClick. No fields of the target are assigned.
 */
package com.renbefen.bilyoner.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.HmtmOkClickListener;

public class DialogHMTM_ViewBinding<T extends DialogHMTM> implements Unbinder {
    protected T target;
    private View okButtonView;

    public DialogHMTM_ViewBinding(final T target, View view) {
        this.target = target;
        // A required lookup, so a layout without this id makes construction throw.
        View res = Utils.findRequiredView(view, 2131689876, "method 'onOkButtonClick'");
        this.okButtonView = res;
        res.setOnClickListener(new HmtmOkClickListener(this, target));
    }

    public void unbind() {
        // Guards against a second unbind, since target is cleared below.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.okButtonView.setOnClickListener(null);
        this.okButtonView = null;
        this.target = null;
    }
}
