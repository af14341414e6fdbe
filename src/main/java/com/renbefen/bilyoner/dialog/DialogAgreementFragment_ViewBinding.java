/*
 * Connects DialogAgreementFragment's three view fields to views found by id in the inflated
 * layout, and sends clicks on the OK button to the fragment through AgreementButtonClickListener.
 * unbind reverses all of it and can succeed only once, because it clears target.
 */
package com.renbefen.bilyoner.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTCheckBox;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.AgreementButtonClickListener;

public class DialogAgreementFragment_ViewBinding<T extends DialogAgreementFragment> implements Unbinder {
    protected T target;
    private View buttonOkView;

    public DialogAgreementFragment_ViewBinding(final T target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
        target.checkBox = (PZTCheckBox) Utils.findRequiredViewAsType(view, 2131689873, "field 'checkBox'", PZTCheckBox.class);
        target.checkBoxText = (PZTTextView) Utils.findRequiredViewAsType(view, 2131689874, "field 'checkBoxText'", PZTTextView.class);
        // The OK view is looked up once and used for both the field and the click handler; keeping
        // it in buttonOkView lets unbind detach the listener after target's fields are cleared.
        View res = Utils.findRequiredView(view, 2131689875, "field 'buttonOk' and method 'buttonClicked'");
        target.buttonOk = (PZTButton) Utils.castView(res, 2131689875, "field 'buttonOk'", PZTButton.class);
        this.buttonOkView = res;
        res.setOnClickListener(new AgreementButtonClickListener(this, target));
    }

    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.checkBox = null;
        target.checkBoxText = null;
        target.buttonOk = null;
        this.buttonOkView.setOnClickListener(null);
        this.buttonOkView = null;
        this.target = null;
    }
}
