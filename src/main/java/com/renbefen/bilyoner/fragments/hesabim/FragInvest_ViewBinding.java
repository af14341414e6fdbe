/*
 * Binds FragInvest's three public view fields from the source view by id, and clears them again in
 * unbind. findRequiredViewAsType throws if a view is missing or has the wrong type, and names the
 * field in its message.
 */
package com.renbefen.bilyoner.fragments.hesabim;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class FragInvest_ViewBinding<T extends FragInvest> implements Unbinder {
  protected T target;

  public FragInvest_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.container_listView = Utils.findRequiredViewAsType(source, R.id.container_listView, "field 'container_listView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.progressBar = null;
    target.container_listView = null;

    this.target = null;
  }
}
