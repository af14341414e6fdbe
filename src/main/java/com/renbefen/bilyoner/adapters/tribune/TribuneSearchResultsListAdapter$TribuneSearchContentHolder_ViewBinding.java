/*
 * Binds a search-result holder's fields to views in its row and attaches a click listener to the
 * row's clickable view, then undoes that in unbind. The Utils lookups find views by ID; the quoted
 * strings only label the field or method in the exception raised when a required view is absent.
 * Each binding can be unbound once.
 */
package com.renbefen.bilyoner.adapters.tribune;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.SearchResultClickListener;

public class TribuneSearchResultsListAdapter$TribuneSearchContentHolder_ViewBinding<T extends TribuneSearchResultsListAdapter$TribuneSearchContentHolder> implements Unbinder {
    protected T target;
    private View viewRoot;

    public TribuneSearchResultsListAdapter$TribuneSearchContentHolder_ViewBinding(final T target, View source) {
        this.target = target;
        target.imageViewProfilePicture = Utils.findRequiredViewAsType(source, 2131690504, "field 'imageViewProfilePicture'", ImageView.class);
        target.textViewUserName = Utils.findRequiredViewAsType(source, 2131690505, "field 'textViewUserName'", PZTTextView.class);
        // The clickable view is not a holder field, so it is kept in viewRoot to let unbind detach
        // its listener.
        View view = Utils.findRequiredView(source, 2131690503, "method 'onItemClick'");
        this.viewRoot = view;
        view.setOnClickListener(new SearchResultClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails instead of touching
        // cleared state.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.imageViewProfilePicture = null;
        target.textViewUserName = null;
        // Only this view got a listener from the binding, so it is the only one cleared.
        this.viewRoot.setOnClickListener(null);
        this.viewRoot = null;
        this.target = null;
    }
}
