/*
 * Butter Knife binding that fills FragLongTermItem's list and empty-text fields from the inflated
 * layout and clears them on unbind.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragLongTermItem_ViewBinding<T extends FragLongTermItem> implements Unbinder {
  protected T target;

  public FragLongTermItem_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is of another type.
    target.longTermBetList = Utils.findRequiredViewAsType(source, R.id.longTermBetList, "field 'longTermBetList'", ExpandableListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", PZTTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.longTermBetList = null;
    target.emptyView = null;

    this.target = null;
  }
}
