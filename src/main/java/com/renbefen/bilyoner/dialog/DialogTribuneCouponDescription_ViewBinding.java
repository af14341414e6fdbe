/*
 * Binds the remaining-characters view. It attaches a TextWatcher, built from this binding and the
 * dialog, to the view whose lookup description names the textChanged method. The watcher is kept
 * in a field because removeTextChangedListener needs the same instance. unbind removes it, clears
 * the fields and the target, and throws IllegalStateException if run twice.
 */
package com.renbefen.bilyoner.dialog;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

import unnamed.CouponDescriptionTextWatcher;

public class DialogTribuneCouponDescription_ViewBinding<T extends DialogTribuneCouponDescription> implements Unbinder {
    protected T target;
    private View descriptionView;
    private TextWatcher descriptionWatcher;

    public DialogTribuneCouponDescription_ViewBinding(final T target, View source) {
        this.target = target;
        target.textViewRemainingCharacters = Utils.findRequiredViewAsType(source, R.id.dialog_tribune_coupon_description_remaining_characters, "field 'textViewRemainingCharacters'", TextView.class);
        // The cast that follows requires this view to be a TextView; any other type throws
        // ClassCastException.
        View view = Utils.findRequiredView(source, R.id.dialog_tribune_coupon_description, "method 'textChanged'");
        this.descriptionView = view;
        // Only this stored instance can later be passed to removeTextChangedListener to detach the
        // watcher.
        this.descriptionWatcher = new CouponDescriptionTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(this.descriptionWatcher);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The watcher is removed before its reference is dropped, so later edits no longer reach
        // the dialog.
        t.textViewRemainingCharacters = null;
        ((TextView) this.descriptionView).removeTextChangedListener(this.descriptionWatcher);
        this.descriptionWatcher = null;
        this.descriptionView = null;
        this.target = null;
    }
}
