/*
 * Puts the DialogMPTickets grid and add button, found under a source view, into the dialog's
 * fields. It also routes clicks on the add button to a listener built from this binding and the
 * dialog. unbind reverses this work and can succeed only once; a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.renbefen.bilyoner.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

import unnamed.MpTicketsClickListener;

public class DialogMPTickets_ViewBinding<T extends DialogMPTickets> implements Unbinder {
    protected T target;
    private View addButton;

    public DialogMPTickets_ViewBinding(final T target, View source) {
        this.target = target;
        target.ticketGrid = Utils.findRequiredViewAsType(source, R.id.gridViewTickets, "field 'ticketGrid'", GridView.class);
        // One lookup serves both the btnAdd field and the click handler, so the view is found once
        // and then cast.
        View view = Utils.findRequiredView(source, R.id.buttonAdd, "field 'btnAdd' and method 'buttonClicked'");
        target.btnAdd = Utils.castView(view, R.id.buttonAdd, "field 'btnAdd'", LinearLayout.class);
        // The button is kept here so that unbind can detach its listener.
        addButton = view;
        view.setOnClickListener(new MpTicketsClickListener(this, target));
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.ticketGrid = null;
        t.btnAdd = null;
        this.addButton.setOnClickListener(null);
        this.addButton = null;
        this.target = null;
    }
}
