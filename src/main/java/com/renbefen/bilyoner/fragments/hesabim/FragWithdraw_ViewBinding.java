/*
 * Binds FragWithdraw's progress bar, list and list container from the source view; the list field
 * is looked up under R.id.withdrawListView, not R.id.listView. unbind nulls those three fields and
 * the target, and leaves alone the header views that FragWithdraw finds itself.
 */
package com.renbefen.bilyoner.fragments.hesabim;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class FragWithdraw_ViewBinding<T extends FragWithdraw> implements Unbinder {
  protected T target;

  public FragWithdraw_ViewBinding(T target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.withdrawListView, "field 'listView'", ListView.class);
    target.container_listView = Utils.findRequiredViewAsType(source, R.id.container_listView, "field 'container_listView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.listView = null;
    target.container_listView = null;

    this.target = null;
  }
}
