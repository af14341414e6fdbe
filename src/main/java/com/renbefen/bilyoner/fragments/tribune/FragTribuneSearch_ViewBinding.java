/*
 * Binds FragTribuneSearch's three required views in the constructor, and clears them exactly once
 * in unbind.
 */
package com.renbefen.bilyoner.fragments.tribune;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.BilyonerSearchView;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragTribuneSearch_ViewBinding<T extends FragTribuneSearch> implements Unbinder {
  protected T target;

  public FragTribuneSearch_ViewBinding(T target, View source) {
    this.target = target;

    // If a required view is missing or has the wrong type, ButterKnife throws an error that names
    // the quoted field.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", BilyonerSearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textViewEmptyResult = Utils.findRequiredViewAsType(source, R.id.textViewEmptyResult, "field 'textViewEmptyResult'", PZTTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchView = null;
    target.recyclerView = null;
    target.textViewEmptyResult = null;

    this.target = null;
  }
}
