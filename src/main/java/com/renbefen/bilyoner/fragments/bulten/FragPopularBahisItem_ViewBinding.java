/*
 * Binds FragPopularBahisItem's list, spinner and empty view by id from its layout and throws an
 * IllegalStateException naming the field if one is missing or has the wrong type. unbind nulls
 * those fields and then target.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragPopularBahisItem_ViewBinding<T extends FragPopularBahisItem> implements Unbinder {
  protected T target;

  public FragPopularBahisItem_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ExpandableListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_list, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.text_emptyActivity, "field 'emptyView'", PZTTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.progressBar = null;
    target.emptyView = null;

    this.target = null;
  }
}
