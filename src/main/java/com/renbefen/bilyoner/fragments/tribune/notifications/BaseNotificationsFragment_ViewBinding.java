/*
 * Binds BaseNotificationsFragment's list, progress bar and empty-text view, and clears them once
 * in unbind.
 */
package com.renbefen.bilyoner.fragments.tribune.notifications;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorberix.mea.android.ui.views.MTSEndlessRecyclerView;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

/**
 * The type parameter lets subclasses of the base fragment use this same binder.
 */
public class BaseNotificationsFragment_ViewBinding<T extends BaseNotificationsFragment> implements Unbinder {
  protected T target;

  public BaseNotificationsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The fragment's recyclerView field is bound to the view whose id is b7RecyclerView, and a
    // missing view makes ButterKnife throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.b7RecyclerView, "field 'recyclerView'", MTSEndlessRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textViewNoItemFound = Utils.findRequiredViewAsType(source, R.id.textViewNoItemFound, "field 'textViewNoItemFound'", PZTTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.progressBar = null;
    target.textViewNoItemFound = null;

    this.target = null;
  }
}
