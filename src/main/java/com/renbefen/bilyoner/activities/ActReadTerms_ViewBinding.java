/*
 * Binds the terms screen. The text and progress views become fields on the target, and the close
 * button gets a click listener built from this binding and the target. The button is kept in
 * closeView so unbind can detach its listener. After unbind the target is null, and a second call
 * throws IllegalStateException.
 */
package com.renbefen.bilyoner.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

import unnamed.ReadTermsCloseClick;

public class ActReadTerms_ViewBinding<T extends ActReadTerms> implements Unbinder {
    protected T target;

    private View closeView;

    public ActReadTerms_ViewBinding(final T target, View source) {
        this.target = target;

        target.textViewTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'textViewTerms'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);

        View closeButton = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
        closeView = closeButton;
        closeButton.setOnClickListener(new ReadTermsCloseClick(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textViewTerms = null;
        target.progressBar = null;

        closeView.setOnClickListener(null);
        closeView = null;

        this.target = null;
    }
}
