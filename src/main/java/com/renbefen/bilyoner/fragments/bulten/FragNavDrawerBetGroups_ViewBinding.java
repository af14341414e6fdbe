/*
 * Binds the fragment's required listView field to the view with id listView and clears it in
 * unbind. A second unbind call throws, because target is already null.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class FragNavDrawerBetGroups_ViewBinding<T extends FragNavDrawerBetGroups> implements Unbinder {
  protected T target;

  public FragNavDrawerBetGroups_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
