/*
 * Binds the sortList field of a DialogTribuneSort and attaches a click listener, built from this
 * binding and the dialog, to the OK button. unbind clears sortList, detaches and drops the button,
 * and clears the target; a second call throws IllegalStateException. The list's item click
 * listener is set by the dialog, not here.
 */
package com.renbefen.bilyoner.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

import unnamed.TribuneSortOkClickListener;

public class DialogTribuneSort_ViewBinding<T extends DialogTribuneSort> implements Unbinder {
    protected T target;
    private View okButton;

    public DialogTribuneSort_ViewBinding(final T target, View source) {
        this.target = target;
        target.sortList = Utils.findRequiredViewAsType(source, R.id.dialog_tribune_sort_content_list, "field 'sortList'", ListView.class);
        View view = Utils.findRequiredView(source, R.id.dialog_tribune_sort_button_ok, "method 'okButtonClick'");
        this.okButton = view;
        view.setOnClickListener(new TribuneSortOkClickListener(this, target));
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.sortList = null;
        this.okButton.setOnClickListener(null);
        this.okButton = null;
        this.target = null;
    }
}
