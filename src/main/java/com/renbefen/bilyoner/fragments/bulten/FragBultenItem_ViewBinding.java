/*
 * Butter Knife binding that fills FragBultenItem's list and empty-view fields from the inflated
 * layout and clears them on unbind.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragBultenItem_ViewBinding<T extends FragBultenItem> implements Unbinder {
  protected T target;

  public FragBultenItem_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is of another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ExpandableListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", PZTTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.emptyView = null;

    this.target = null;
  }
}
