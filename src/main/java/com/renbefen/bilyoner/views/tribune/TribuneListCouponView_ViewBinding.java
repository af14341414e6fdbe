/*
 * Binds TribuneListCouponView's six views by id into its fields, casting each to its expected
 * type, and wires buttonLazyLoading to setButtonLazyLoadingButtonClick through a debounced click
 * listener. That button is the only view given a listener, so it is the only one the binding keeps
 * a reference to for unbind(). Every id must exist in source or construction fails, and unbind()
 * nulls the fields, removes the listener and then marks the binding cleared, so it may run only
 * once.
 */
package com.renbefen.bilyoner.views.tribune;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorberix.mea.android.ui.views.MTSEndlessRecyclerView;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTButton;

public class TribuneListCouponView_ViewBinding<T extends TribuneListCouponView> implements Unbinder {
  protected T target;

  /**
   * Kept only to remove the click listener in unbind(), after target.buttonLazyLoading is already
   * null.
   */
  private View viewButtonLazyLoading;

  public TribuneListCouponView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MTSEndlessRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.textViewSort = Utils.findRequiredViewAsType(source, R.id.textViewSort, "field 'textViewSort'", TextView.class);
    // A tap ends in loadNextPage, which scrolls to the top and refreshes the list from its first
    // page.
    view = Utils.findRequiredView(source, R.id.buttonLazyLoading, "field 'buttonLazyLoading' and method 'setButtonLazyLoadingButtonClick'");
    target.buttonLazyLoading = Utils.castView(view, R.id.buttonLazyLoading, "field 'buttonLazyLoading'", PZTButton.class);
    viewButtonLazyLoading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonLazyLoadingButtonClick();
      }
    });
    target.textViewCouponNotFound = Utils.findRequiredViewAsType(source, R.id.textViewCouponNotFound, "field 'textViewCouponNotFound'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here instead of dereferencing the nulled viewButtonLazyLoading.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;
    target.textViewSort = null;
    target.buttonLazyLoading = null;
    target.textViewCouponNotFound = null;
    target.progressBar = null;

    // The listener is removed through the binding's own reference, because the view's target field
    // was nulled above.
    viewButtonLazyLoading.setOnClickListener(null);
    viewButtonLazyLoading = null;

    this.target = null;
  }
}
