/*
 * Binds CouponLayout's views with ButterKnife: the constructor finds each bound child in source by
 * id, casts it to the field's type, stores it on the target, and for the views with click handlers
 * installs a listener holding this binding and the target. unbind undoes all of it: it nulls every
 * field the constructor set, removes the seven click listeners and clears target, so a second
 * unbind fails. Utils.findRequiredView and castView throw when a view is missing or has the wrong
 * type, naming the quoted field or method in the message.
 */
package com.renbefen.bilyoner.views.coupon;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.IddaaInfiniteMisliGallery;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.CouponSistemButtonClickListener;
import unnamed.CouponHmtmTextClickListener;
import unnamed.CouponDeleteClickListener;
import unnamed.CouponPlayClickListener;
import unnamed.CouponFirstButtonClickListener;
import unnamed.CouponSecondButtonClickListener;
import unnamed.CouponThirdButtonClickListener;

public class CouponLayout_ViewBinding<T extends CouponLayout> implements Unbinder {
  /**
   * Becomes null at the end of unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These views got click listeners; they are kept so unbind can remove the listeners again.
   */
  private View sistemClickView;
  private View hmtmClickView;
  private View deleteClickView;
  private View playClickView;
  private View firstClickView;
  private View secondClickView;
  private View thirdClickView;

  /**
   * source is the view searched for ids and target the object whose fields are written; for
   * CouponLayout binding itself, both are the layout.
   */
  public CouponLayout_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain View fields need no cast, so findRequiredView is used; typed fields go through
    // findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.viewHeader, "field 'viewHeader'");
    target.viewHeader = view;
    target.imageViewRatioLayoutBackground = Utils.findRequiredViewAsType(source, R.id.imageViewRatioLayoutBackground, "field 'imageViewRatioLayoutBackground'", ImageView.class);
    target.imageviewOpenLayoutBackground = Utils.findRequiredViewAsType(source, R.id.imageviewOpenLayoutBackground, "field 'imageviewOpenLayoutBackground'", ImageView.class);
    target.textviewMatchCount = Utils.findRequiredViewAsType(source, R.id.textviewMatchCount, "field 'textviewMatchCount'", PZTTextView.class);
    target.textViewEmptyCoupon = Utils.findRequiredViewAsType(source, R.id.textview_emptyCoupon, "field 'textViewEmptyCoupon'", PZTTextView.class);
    target.textviewRatio = Utils.findRequiredViewAsType(source, R.id.textviewRatio, "field 'textviewRatio'", PZTTextView.class);
    view = Utils.findRequiredView(source, R.id.viewClosedCoupon, "field 'viewClosedCoupon'");
    target.viewClosedCoupon = view;
    view = Utils.findRequiredView(source, R.id.viewOpenCoupon, "field 'viewOpenCoupon'");
    target.viewOpenCoupon = view;
    target.textViewLastMatchDate = Utils.findRequiredViewAsType(source, R.id.textView_lastMatchDate, "field 'textViewLastMatchDate'", PZTTextView.class);
    target.layoutButtons = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'layoutButtons'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.viewDesc, "field 'viewDesc'");
    target.viewDesc = view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.galleryMisli = Utils.findRequiredViewAsType(source, R.id.gallery_misli, "field 'galleryMisli'", IddaaInfiniteMisliGallery.class);
    // The message names both the field and the handler, since one missing view would break both.
    view = Utils.findRequiredView(source, R.id.btn_sistem, "field 'buttonSistem' and method 'onSistemButtonClick'");
    target.buttonSistem = Utils.castView(view, R.id.btn_sistem, "field 'buttonSistem'", PZTButton.class);
    sistemClickView = view;
    // The listener holds the binding and the target until unbind sets the view's listener to null.
    sistemClickView.setOnClickListener(new CouponSistemButtonClickListener(
            this,
            target
    ));
    target.columnCount = Utils.findRequiredViewAsType(source, R.id.columnCount, "field 'columnCount'", PZTTextView.class);
    target.couponCost = Utils.findRequiredViewAsType(source, R.id.couponCost, "field 'couponCost'", PZTTextView.class);
    target.textViewBalance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'textViewBalance'", PZTTextView.class);
    target.textViewMaxEarnings = Utils.findRequiredViewAsType(source, R.id.textView_maxEarnings, "field 'textViewMaxEarnings'", PZTTextView.class);
    target.layoutMatchDate = Utils.findRequiredViewAsType(source, R.id.layoutRemainingTime, "field 'layoutMatchDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.textview_hmtm, "field 'textViewHmtm' and method 'onHmtmTextClicked'");
    target.textViewHmtm = Utils.castView(view, R.id.textview_hmtm, "field 'textViewHmtm'", PZTTextView.class);
    hmtmClickView = view;
    hmtmClickView.setOnClickListener(new CouponHmtmTextClickListener(
            this,
            target
    ));
    view = Utils.findRequiredView(source, R.id.view_hmtm_info_divider, "field 'viewHmtmInfoTextDivider'");
    target.viewHmtmInfoTextDivider = view;
    target.textViewHmtmInfo = Utils.findRequiredViewAsType(source, R.id.textview_hmtmInfo, "field 'textViewHmtmInfo'", PZTTextView.class);
    target.separator = Utils.findRequiredViewAsType(source, R.id.separator, "field 'separator'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ibtnDelete, "field 'buttonDelete' and method 'onDeleteButtonClicked'");
    target.buttonDelete = Utils.castView(view, R.id.ibtnDelete, "field 'buttonDelete'", ImageButton.class);
    deleteClickView = view;
    deleteClickView.setOnClickListener(new CouponDeleteClickListener(
            this,
            target
    ));
    target.buttonCouponCount = Utils.findRequiredViewAsType(source, R.id.btn_couponCount, "field 'buttonCouponCount'", PZTButton.class);
    target.layoutCouponCount = Utils.findRequiredViewAsType(source, R.id.layoutCouponCount, "field 'layoutCouponCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.play_container, "field 'playButton' and method 'onPlayButtonClicked'");
    target.playButton = Utils.castView(view, R.id.play_container, "field 'playButton'", FrameLayout.class);
    playClickView = view;
    playClickView.setOnClickListener(new CouponPlayClickListener(
            this,
            target
    ));
    // For the three numbered buttons only a click listener is installed and no field is written.
    view = Utils.findRequiredView(source, R.id.btn_buttonOne, "method 'onFirstButtonClicked'");
    firstClickView = view;
    firstClickView.setOnClickListener(new CouponFirstButtonClickListener(
            this,
            target
    ));
    view = Utils.findRequiredView(source, R.id.btn_buttonTwo, "method 'onSecondButtonClicked'");
    secondClickView = view;
    secondClickView.setOnClickListener(new CouponSecondButtonClickListener(
            this,
            target
    ));
    view = Utils.findRequiredView(source, R.id.btn_buttonThree, "method 'onThirdButtonClicked'");
    thirdClickView = view;
    thirdClickView.setOnClickListener(new CouponThirdButtonClickListener(
            this,
            target
    ));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a second unbind, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewHeader = null;
    target.imageViewRatioLayoutBackground = null;
    target.imageviewOpenLayoutBackground = null;
    target.textviewMatchCount = null;
    target.textViewEmptyCoupon = null;
    target.textviewRatio = null;
    target.viewClosedCoupon = null;
    target.viewOpenCoupon = null;
    target.textViewLastMatchDate = null;
    target.layoutButtons = null;
    target.viewDesc = null;
    target.listView = null;
    target.galleryMisli = null;
    target.buttonSistem = null;
    target.columnCount = null;
    target.couponCost = null;
    target.textViewBalance = null;
    target.textViewMaxEarnings = null;
    target.layoutMatchDate = null;
    target.textViewHmtm = null;
    target.viewHmtmInfoTextDivider = null;
    target.textViewHmtmInfo = null;
    target.separator = null;
    target.buttonDelete = null;
    target.buttonCouponCount = null;
    target.layoutCouponCount = null;
    target.playButton = null;

    // Listeners are removed before the references are dropped, so the views stop holding this
    // binding and the target.
    sistemClickView.setOnClickListener(null);
    sistemClickView = null;
    hmtmClickView.setOnClickListener(null);
    hmtmClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;

    this.target = null;
  }
}
