/*
 * Binds the winners screen views into FragWinnerList and wires the show-all button to
 * buttonClicked through WinnerListClickListener. unbind clears the fields, removes that listener
 * and throws on a second call.
 */
package com.renbefen.bilyoner.fragments.milliPiyango;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.views.PZTButton;

import unnamed.WinnerListClickListener;

public class FragWinnerList_ViewBinding<T extends FragWinnerList> implements Unbinder {
    protected T target;
    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View showAllView;

    public FragWinnerList_ViewBinding(final T target, View source) {
        this.target = target;
        target.drawSpinner = Utils.findRequiredViewAsType(source, 2131689995, "field 'drawSpinner'", Spinner.class);
        target.progressBar = Utils.findRequiredViewAsType(source, 2131689676, "field 'progressBar'", ProgressBar.class);
        target.winnerListContainer = Utils.findRequiredViewAsType(source, 2131690179, "field 'winnerListContainer'", ExpandableListView.class);
        // The lookup and the type check are split because the same view is both a bound field and
        // a click source.
        View view = Utils.findRequiredView(source, 2131690180, "field 'show_all' and method 'buttonClicked'");
        target.show_all = Utils.castView(view, 2131690180, "field 'show_all'", PZTButton.class);
        this.showAllView = view;
        view.setOnClickListener(new WinnerListClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.drawSpinner = null;
        target.progressBar = null;
        target.winnerListContainer = null;
        target.show_all = null;
        // Removing the listener stops clicks from reaching a fragment whose fields are now null.
        this.showAllView.setOnClickListener(null);
        this.showAllView = null;
        this.target = null;
    }
}
