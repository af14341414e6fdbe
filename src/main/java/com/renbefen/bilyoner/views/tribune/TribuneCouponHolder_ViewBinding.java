/*
 * Finds each view the coupon holder needs inside the inflated source view by id, casts it to its
 * widget type and assigns it straight into the holder's fields. Five of those views also get a
 * debounced click listener that forwards the tapped view to one of the holder's handlers:
 * onItemClick, onUserProfileClick (from three views) or onCouponShowClick. The binding keeps its
 * own reference to each of those five views so unbind() can detach their listeners after the
 * holder's fields are nulled. The constructor needs every id present in source, because
 * findRequiredView throws when one is missing. unbind() may run only once.
 */
package com.renbefen.bilyoner.views.tribune;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

/**
 * The bound T extends TribuneCouponHolder, so the constructor can write the holder's view fields
 * and call its click handlers directly.
 */
public class TribuneCouponHolder_ViewBinding<T extends TribuneCouponHolder> implements Unbinder {
  /**
   * Null after unbind(); unbind() uses that as its sign that the bindings were already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind() can remove the click listener; the holder gets the same view through
   * parentLayout.
   */
  private View viewParentLayout;

  /**
   * layoutStar, textViewUserName and imageViewUser all route taps to onUserProfileClick, so the
   * profile opens from any of the three.
   */
  private View viewLayoutStar;

  private View viewUserName;

  private View viewImageUser;

  private View viewTransparentOverlay;

  public TribuneCouponHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.parentLayout, "field 'parentLayout' and method 'onItemClick'");
    target.parentLayout = Utils.castView(view, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    viewParentLayout = view;
    // The debouncing listener filters rapid repeated taps before they reach the holder, so one
    // quick double tap does not open the item twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutStar, "field 'layoutStar' and method 'onUserProfileClick'");
    target.layoutStar = Utils.castView(view, R.id.layoutStar, "field 'layoutStar'", LinearLayout.class);
    viewLayoutStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserProfileClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and no reference is kept because
    // unbind() has no listener to remove from them.
    target.textViewSystem = Utils.findRequiredViewAsType(source, R.id.textViewSystem, "field 'textViewSystem'", TextView.class);
    target.imageBasketball = Utils.findRequiredViewAsType(source, R.id.imageBasketball, "field 'imageBasketball'", ImageView.class);
    target.imageFootball = Utils.findRequiredViewAsType(source, R.id.imageFootball, "field 'imageFootball'", ImageView.class);
    target.textViewBetTimes = Utils.findRequiredViewAsType(source, R.id.textViewBetTimes, "field 'textViewBetTimes'", TextView.class);
    target.textViewComment = Utils.findRequiredViewAsType(source, R.id.textViewComment, "field 'textViewComment'", TextView.class);
    target.textViewLike = Utils.findRequiredViewAsType(source, R.id.textViewLike, "field 'textViewLike'", TextView.class);
    target.textViewMatchCount = Utils.findRequiredViewAsType(source, R.id.textViewMatchCount, "field 'textViewMatchCount'", TextView.class);
    target.textViewCouponCost = Utils.findRequiredViewAsType(source, R.id.textViewCouponCost, "field 'textViewCouponCost'", TextView.class);
    target.textViewEarningInfo = Utils.findRequiredViewAsType(source, R.id.textViewEarningInfo, "field 'textViewEarningInfo'", TextView.class);
    target.textViewMaxEarning = Utils.findRequiredViewAsType(source, R.id.textViewMaxEarning, "field 'textViewMaxEarning'", TextView.class);
    // The same view is stored in the holder's field and in viewUserName, so the listener can still
    // be removed after the field is nulled.
    view = Utils.findRequiredView(source, R.id.textViewUserName, "field 'textViewUserName' and method 'onUserProfileClick'");
    target.textViewUserName = Utils.castView(view, R.id.textViewUserName, "field 'textViewUserName'", TextView.class);
    viewUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserProfileClick(p0);
      }
    });
    target.textViewTotalOdd = Utils.findRequiredViewAsType(source, R.id.textViewTotalOdd, "field 'textViewTotalOdd'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", TextView.class);
    target.textViewPlayNumber = Utils.findRequiredViewAsType(source, R.id.textViewPlayNumber, "field 'textViewPlayNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageViewUser, "field 'imageViewUser' and method 'onUserProfileClick'");
    target.imageViewUser = Utils.castView(view, R.id.imageViewUser, "field 'imageViewUser'", ImageView.class);
    viewImageUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserProfileClick(p0);
      }
    });
    // The overlay is the only view that routes to onCouponShowClick.
    view = Utils.findRequiredView(source, R.id.transparentOverlay, "field 'transparentOverlay' and method 'onCouponShowClick'");
    target.transparentOverlay = Utils.castView(view, R.id.transparentOverlay, "field 'transparentOverlay'", RelativeLayout.class);
    viewTransparentOverlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponShowClick(p0);
      }
    });
    // The last three views are display-only, like the earlier text and image fields.
    target.textViewHideInfo = Utils.findRequiredViewAsType(source, R.id.textViewHideInfo, "field 'textViewHideInfo'", TextView.class);
    target.textViewShowText = Utils.findRequiredViewAsType(source, R.id.textViewShowText, "field 'textViewShowText'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here instead of calling setOnClickListener on the view references
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.parentLayout = null;
    target.layoutStar = null;
    target.textViewSystem = null;
    target.imageBasketball = null;
    target.imageFootball = null;
    target.textViewBetTimes = null;
    target.textViewComment = null;
    target.textViewLike = null;
    target.textViewMatchCount = null;
    target.textViewCouponCost = null;
    target.textViewEarningInfo = null;
    target.textViewMaxEarning = null;
    target.textViewUserName = null;
    target.textViewTotalOdd = null;
    target.textViewStatus = null;
    target.textViewPlayNumber = null;
    target.imageViewUser = null;
    target.transparentOverlay = null;
    target.textViewHideInfo = null;
    target.textViewShowText = null;
    target.textViewDescription = null;

    // Listeners are removed through the binding's own references, because the holder's fields were
    // just set to null.
    viewParentLayout.setOnClickListener(null);
    viewParentLayout = null;
    viewLayoutStar.setOnClickListener(null);
    viewLayoutStar = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewImageUser.setOnClickListener(null);
    viewImageUser = null;
    viewTransparentOverlay.setOnClickListener(null);
    viewTransparentOverlay = null;

    // Nulled last, so a failure earlier in unbind() leaves the binding looking still bound.
    this.target = null;
  }
}
