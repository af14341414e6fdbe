/*
 * Binds the title field of a DialogSporTotoColumnSelect and gives each of its four buttons its own
 * click listener object, each built from this binding and the dialog. The four button views are
 * kept in fields so that unbind can remove every listener. unbind then clears the target, so a
 * second call throws IllegalStateException.
 */
package com.renbefen.bilyoner.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.ColumnSelectClickListenerFour;
import unnamed.ColumnSelectClickListenerOne;
import unnamed.ColumnSelectClickListenerThree;
import unnamed.ColumnSelectClickListenerTwo;

public class DialogSporTotoColumnSelect_ViewBinding<T extends DialogSporTotoColumnSelect> implements Unbinder {
    protected T target;
    private View columnOneButton;
    private View columnXButton;
    private View columnTwoButton;
    private View columnEmptyButton;

    public DialogSporTotoColumnSelect_ViewBinding(final T target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.dialog_tribune_delete_question_title, "field 'title'", PZTTextView.class);
        // The listener classes are numbered One to Four in button order, not by the column label:
        // the X button gets ColumnSelectClickListenerTwo and the Two button gets
        // ColumnSelectClickListenerThree.
        View view = Utils.findRequiredView(source, R.id.buttonSporntotoColumnOne, "method 'buttonClicked'");
        this.columnOneButton = view;
        view.setOnClickListener(new ColumnSelectClickListenerOne(this, target));
        View view2 = Utils.findRequiredView(source, R.id.buttonSporntotoColumnX, "method 'buttonClicked'");
        this.columnXButton = view2;
        view2.setOnClickListener(new ColumnSelectClickListenerTwo(this, target));
        View view3 = Utils.findRequiredView(source, R.id.buttonSporntotoColumnTwo, "method 'buttonClicked'");
        this.columnTwoButton = view3;
        view3.setOnClickListener(new ColumnSelectClickListenerThree(this, target));
        View view4 = Utils.findRequiredView(source, R.id.buttonSporntotoColumnEmpty, "method 'buttonClicked'");
        this.columnEmptyButton = view4;
        view4.setOnClickListener(new ColumnSelectClickListenerFour(this, target));
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The title is the only dialog field this binding sets; the buttons are referenced only
        // from this class, so clearing them here is enough.
        t.title = null;
        this.columnOneButton.setOnClickListener(null);
        this.columnOneButton = null;
        this.columnXButton.setOnClickListener(null);
        this.columnXButton = null;
        this.columnTwoButton.setOnClickListener(null);
        this.columnTwoButton = null;
        this.columnEmptyButton.setOnClickListener(null);
        this.columnEmptyButton = null;
        this.target = null;
    }
}
